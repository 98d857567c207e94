/*
 * Starts three real sleep processes renamed to package names and registers two of them as
 * installed packages. It checks that ProcessLoader reports the running app with its pid, label and
 * ACTIVE class while leaving out the protected package and the app's own package. It also checks
 * that ProcessKiller kills that app only until it is excluded. The processes live from each
 * @Before to the matching @After, so every test sees all three.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.github.belvilio.systempanel.data.Exclusions;
import com.github.belvilio.systempanel.data.ProcessData;
import com.selnoto.phonecooler.coolermaster.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Real processes on this machine named like installed packages, as Android names app processes. */
@RunWith(RobolectricTestRunner.class)
public class ProcessCoolDownTest {
    private static final String HOT = "com.example.heater";
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Process> processes = new ArrayList<>();
    private String protectedPackage;

    @Before
    public void startProcesses() throws Exception {
        // The protected name is the first entry of R.array.package_not_kill, so the test follows
        // whatever that resource lists.
        protectedPackage = context.getResources().getStringArray(R.array.package_not_kill)[0];
        // Started in this order, so their pids ascend in it
        for (String name : new String[] {HOT, protectedPackage, context.getPackageName()}) {
            // exec -a replaces bash with sleep under the given argv[0], so the Process pid is the
            // renamed process itself and destroy ends it.
            Process process = new ProcessBuilder("bash", "-c", "exec -a " + name + " sleep 60").start();
            String cmdline = "/proc/" + process.pid() + "/cmdline";
            // Waits up to 100 × 50 ms = 5 s for /proc/pid/cmdline to start with the name and a
            // NUL, since before the exec it still shows bash's command line.
            for (int i = 0; i < 100 && !new String(Files.readAllBytes(Paths.get(cmdline))).startsWith(name + "\0"); i++) {
                Thread.sleep(50);
            }
            processes.add(process);
        }
        // Only HOT and the protected package are installed here; the label Hot App asserted below
        // comes from this entry.
        install(HOT, "Hot App");
        install(protectedPackage, "Protected");
    }

    @After
    public void stopProcesses() {
        for (Process process : processes) process.destroy();
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void loaderFindsRunningAppButNotOwnOrProtected() {
        Map<String, ProcessData> found = new HashMap<>();
        for (ProcessData data : new ProcessLoader(context).collectProcesses(true)) {
            found.put(data.getProcessName(), data);
        }
        ProcessData hot = found.get(HOT);
        assertNotNull(hot);
        // processes.get(0) is HOT, the first one started.
        assertEquals(processes.get(0).pid(), hot.getPid());
        assertEquals("Hot App", hot.getDisplayName());
        assertEquals(ProcessData.ProcessClass.ACTIVE, hot.getProcessClass());
        assertFalse(found.containsKey(protectedPackage));
        assertFalse(found.containsKey(context.getPackageName()));
    }

    @Test
    public void killAllKillsRunningAppUnlessExcluded() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow keeps only the last package killed: the own package, handled last, is
        // excluded so it does not hide the loop; protected and own processes run after HOT.
        Exclusions.setExcluded(context, context.getPackageName(), true);
        // Calling with "none" sets a sentinel, so reading "none" afterwards means no later kill
        // was recorded.
        manager.killBackgroundProcesses("none");
        new ProcessKiller(context).killAll(3);
        assertEquals(HOT, shadowOf(manager).getBackgroundPackage());

        Exclusions.setExcluded(context, HOT, true);
        manager.killBackgroundProcesses("none");
        new ProcessKiller(context).killAll(3);
        assertEquals("none", shadowOf(manager).getBackgroundPackage());
    }
}
