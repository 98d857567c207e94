/*
 * Builds the set of running, installed third-party processes. collectProcesses first indexes up to
 * 50 running services by process name. It then walks every running process and keeps those whose
 * command line names an installed package that is neither this app nor protected. Each one is
 * wrapped, together with its matching service if any, in a ProcessData. protectedPackages and
 * icons are static and shared across instances, and ProcessKiller also checks protectedPackages.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.selnoto.phonecooler.coolermaster.R;
import com.github.belvilio.systempanel.data.PackageHome;
import com.github.belvilio.systempanel.data.ProcessData;
import com.github.belvilio.systempanel.device.ProcessState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProcessLoader {
    private Context context;
    private ActivityManager activityManager;
    public static List<Drawable> icons;
    public static List<String> protectedPackages;

    static {
        ProcessLoader.protectedPackages = new ArrayList<String>();
        ProcessLoader.icons = new ArrayList<Drawable>();
    }

    public ProcessLoader(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        List notKillPackages = Arrays.asList(context.getResources().getStringArray(R.array.package_not_kill));
        // The resource list is added only when its entries are not all present already, so
        // building a second loader does not append the same full list again.
        if (!ProcessLoader.protectedPackages.containsAll(notKillPackages)) {
            ProcessLoader.protectedPackages.addAll(notKillPackages);
        }
    }

    /**
     * Synchronized on the instance. reload is passed straight to PackageHome.getInstalledPackages.
     * The result is a HashSet, so duplicate handling depends on how ProcessData defines equality.
     */
    public synchronized Set<ProcessData> collectProcesses(boolean reload) {
        final Map<String, PackageInfo> installedPackageMap = PackageHome.getInstalledPackages(this.context, reload);
        final Set<ProcessData> set = new HashSet<ProcessData>();
        final List<ActivityManager.RunningServiceInfo> runningServices = this.activityManager.getRunningServices(50);
        final Map<String, ActivityManager.RunningServiceInfo> map = new HashMap<String, ActivityManager.RunningServiceInfo>();
		
        for (final ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
            // Services with an empty or protected process name are dropped. A later service with
            // the same process name replaces an earlier one in the map.
            if (!TextUtils.isEmpty(serviceInfo.process) && !ProcessLoader.protectedPackages.contains(serviceInfo.process)) {
                map.put(serviceInfo.process, serviceInfo);
            }
        }

        for (final ProcessState processState : ProcessState.all()) {
            final String commandLine = processState.getCommandLine();
            final PackageInfo packageInfo = installedPackageMap.get(commandLine);
            if (packageInfo != null && !packageInfo.packageName.equals(this.context.getPackageName()) && !ProcessLoader.protectedPackages.contains(packageInfo.packageName)) {
                // map.get returns null when no indexed service runs in that process.
                set.add(ProcessData.forProcessState(this.context, processState, map.get(commandLine), packageInfo));
            }
        }
        return set;
    }
}
