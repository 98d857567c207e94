/*
 * Drives the cool-down screens end to end: main screen, scan, process list, cooling, result,
 * history and the shortcut. setUp starts two real sleep processes on the host whose command names
 * equal two made-up package names, and installs packages of the same names, so the app's process
 * listing finds and labels them. KillLog records every background kill the app requests. Screens
 * are chained by taking the intent each one starts and launching it with WelcomeFlowTest's
 * helpers, while time moves in 16 ms frames with the choreographer paused. stopProcesses destroys
 * the started processes after each test.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.github.belvilio.af.util.StringUtil;
import com.github.belvilio.systempanel.data.Exclusions;
import com.github.belvilio.systempanel.device.Cpu;
import com.github.belvilio.systempanel.device.ProcessState;
import com.selnoto.phonecooler.coolermaster.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import unnamed.AppSettings;
import unnamed.CoolerDatabase;
import unnamed.ProcessKillThread;
import unnamed.TemperatureModel;
import unnamed.TimedText;

import static com.selnoto.phonecooler.coolermaster.activities.WelcomeFlowTest.click;
import static com.selnoto.phonecooler.coolermaster.activities.WelcomeFlowTest.next;
import static com.selnoto.phonecooler.coolermaster.activities.WelcomeFlowTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cool-down flow with real processes on this machine named like installed packages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CoolDownFlowTest.KillLog.class)
public class CoolDownFlowTest {
    /**
     * Each name serves both as a host process name and as an installed package. HOT stays
     * killable; KEPT is excluded in the cool-down test to show that exclusions are honoured.
     */
    private static final String HOT = "com.example.cool.hot";
    private static final String KEPT = "com.example.cool.kept";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every process started by run, destroyed in stopProcesses. Without that, each sleep would
     * keep running for up to 60 seconds after its test.
     */
    private final List<Process> processes = new ArrayList<>();
    private AppSettings settings;

    /** Robolectric's own shadow keeps only the last package killed: this one keeps them all. */
    @Implements(ActivityManager.class)
    public static class KillLog extends ShadowActivityManager {
        /**
         * Static because the shadow instance is created by Robolectric, not by the test. It is a
         * copy-on-write list because kills are requested from ProcessKillThread, off the test
         * thread. setUp clears it, since it outlives each test.
         */
        static final List<String> killed = new CopyOnWriteArrayList<>();

        @Implementation
        protected void killBackgroundProcesses(String packageName) {
            killed.add(packageName);
        }
    }

    /**
     * The settings put the app past its agreement and permission prompts, in Celsius, with no
     * earlier cooling. With no earlier cooling, the detect button goes to the scan screen rather
     * than straight to the result.
     */
    @Before
    public void setUp() throws Exception {
        settings = AppSettings.getInstance(app);
        settings.setAgree(true);
        settings.setRequestPermission(true);
        settings.setTemperatureUnit(0);
        settings.setLastCoolingTime(0);
        KillLog.killed.clear();
        // Frames wait for the clock: the main chart, fed every few seconds, would keep an idle
        // that moves the clock frame by frame from ever ending.
        ShadowChoreographer.setPaused(true);
        // AsyncTasks run inline on the calling thread, so background loads such as the process
        // list are done by the time the test idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        run(HOT, "Hot App");
        run(KEPT, "Kept App");
    }

    @After
    public void stopProcesses() {
        for (Process process : processes) process.destroy();
    }

    private void run(String name, String label) throws Exception {
        // exec -a replaces bash with sleep running under the given argv[0], so /proc/<pid>/cmdline
        // starts with the package name. This needs bash and /proc on the host.
        Process process = new ProcessBuilder("bash", "-c", "exec -a " + name + " sleep 60").start();
        processes.add(process);
        String cmdline = "/proc/" + process.pid() + "/cmdline";
        // Polls at most 100 times, 50 ms apart (about 5 s), until the exec has taken effect; until
        // then cmdline still shows bash. If the name never appears, the loop simply ends.
        for (int i = 0; i < 100 && !new String(Files.readAllBytes(Paths.get(cmdline))).startsWith(name + "\0"); i++) {
            Thread.sleep(50);
        }
        // The label goes in nonLocalizedLabel because that is the text row() later matches against
        // each row's app name.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Lets the given time pass frame by frame. */
    private static void idle(long millis) {
        // Advances 16 ms per step so every frame callback fires at its own time. For example, 300
        // ms gives steps at t = 0, 16, …, 288, which is 19 steps or 304 ms in all.
        for (long t = 0; t < millis; t += 16) WelcomeFlowTest.idle(16);
    }

    /** Opens the main screen, acts on it and leaves it as Android does (pause, stop). */
    private Intent fromMain(Consumer<MainActivity> action, Class<?> expected) {
        // setup() takes the activity through create, start and resume before the action runs.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        action.accept(main.get());
        // Gives the click's posted work 300 ms of frames before the next started activity is read.
        idle(300);
        Intent intent = next(main.get(), expected);
        main.pause().stop();
        return intent;
    }

    private static Consumer<MainActivity> detect() {
        return main -> click(main, R.id.detect_btn);
    }

    private static View row(ProcessActivity list, String label) {
        // Builds a fresh row view for each position straight from the adapter, so no layout pass
        // is needed. If no label matches, the test fails with an AssertionError.
        ListAdapter adapter = list.mListProcess.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list.mListProcess);
            if (label.equals(((TextView) row.findViewById(R.id.tv_app_name)).getText().toString())) return row;
        }
        throw new AssertionError(label + " is not listed");
    }

    /** The temperature that a sensor reading gives after the drop, as the model reads it. */
    private String reached(int raw) {
        // Mirrors the model: a positive raw reading less the drop setting is passed to normalize,
        // while a reading of zero or below falls back to 32.5. The result is formatted as
        // ResultActivity does. For example, raw 45 with drop 5 formats normalize(40.0).
        return ResultActivity.formatTemperature(app, raw > 0 ? TemperatureModel.normalize((double) (raw - settings.getTemperatureDrop())) : 32.5);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void detectScansToFullThenListsRunningAppsWithExclusionBoxes() {
        ScanActivity scan = start(ScanActivity.class, fromMain(detect(), ScanActivity.class));
        // 100 ms of frames is enough for the scan to reach 100% and finish itself.
        idle(100);
        assertEquals("100%", scan.mTextPercent.getText().toString());
        assertTrue(scan.isFinishing());

        ProcessActivity list = start(ProcessActivity.class, next(scan, ProcessActivity.class));
        idle(10);
        assertEquals(View.GONE, list.mLoadingView.getVisibility());
        assertTrue(list.mCpuTemp.getText().toString().endsWith("°C"));
        // The row reads the live process between these two reads: it shows one of them.
        ProcessState state = new ProcessState((int) processes.get(0).pid());
        String ramBefore = StringUtil.formatMemory(state.getResidentNonSharedMemory());
        String cpuBefore = StringUtil.formatDHMS(state.getCpuTime(), true);
        View hot = row(list, "Hot App");
        String ram = text(hot, R.id.tv_ram_usage);
        String cpu = text(hot, R.id.tv_cpu_usage);
        // Both CPU time and memory can change between reads, so the shown text may match the value
        // read before or after building the row.
        assertTrue(ram, ram.equals(ramBefore) || ram.equals(StringUtil.formatMemory(state.getResidentNonSharedMemory())));
        assertTrue(cpu, cpu.equals(cpuBefore) || cpu.equals(StringUtil.formatDHMS(state.getCpuTime(), true)));
        CheckBox box = hot.findViewById(R.id.cb_app_excluded);
        // A checked box means the app is not excluded; each click toggles the stored exclusion.
        assertTrue(box.isChecked());
        box.performClick();
        assertTrue(Exclusions.isExcluded(app, HOT));
        box.performClick();
        assertFalse(Exclusions.isExcluded(app, HOT));
    }

    @Test
    public void coolDownKillsAllButExcludedThenCoolsToResultWithHistory() throws Exception {
        // Unit 1 is Fahrenheit, so the result shows the drop times 1.8 with one decimal. For
        // example, a drop of 5 reads "9.0".
        settings.setTemperatureUnit(1);
        ProcessActivity list = start(ProcessActivity.class, new Intent(app, ProcessActivity.class));
        idle(10);
        ((CheckBox) row(list, "Kept App").findViewById(R.id.cb_app_excluded)).performClick();
        click(list, R.id.cool_down);
        // Waits up to 10 s for each live ProcessKillThread, found among all JVM threads, so the
        // kill log is complete before it is checked.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ProcessKillThread) thread.join(10000);
        }
        assertTrue(KillLog.killed.contains(HOT));
        assertFalse(KillLog.killed.contains(KEPT));
        // Killing alone does not close the list; it finishes only after up to 200 ms of frames.
        assertFalse(list.isFinishing());
        idle(200);
        assertTrue(list.isFinishing());

        CoolingActivity cooling = start(CoolingActivity.class, next(list, CoolingActivity.class));
        // 4100 ms of frames lets the cooling screen run to its end and hand over to the result.
        idle(4100);
        assertTrue(cooling.isFinishing());
        Intent shown = next(cooling, ResultActivity.class);
        // is_cooled is false because this result follows a fresh cooling, not the just-cooled
        // shortcut from the main screen.
        assertFalse(shown.getBooleanExtra("is_cooled", true));
        assertTrue(System.currentTimeMillis() - settings.getLastCoolingTime() < 10000);
        // The sensor is read before ResultActivity starts and stores its row, so the stored text
        // must match this reading or the one read after.
        int raw = Cpu.getTemperature();
        ResultActivity result = start(ResultActivity.class, shown);
        String drop = String.format(Locale.US, "%.1f", settings.getTemperatureDrop() * 1.8);
        assertEquals(drop, result.textCooled.getText().toString());
        assertEquals("°F", result.mTextUnit.getText().toString());
        List<TimedText> rows = CoolerDatabase.getInstance().getAll();
        assertEquals(1, rows.size());
        // The row holds the reading less the drop; the sensor is read before and after
        String stored = rows.get(0).getText();
        assertTrue(stored, stored.equals(reached(raw)) || stored.equals(reached(Cpu.getTemperature())));
    }

    @Test
    public void detectAgainSoonShowsJustOptimizedThenItsRows() {
        // A cooling one minute ago counts as recent. Detect then jumps straight to the result,
        // which shows "optimized" and writes no history row.
        settings.setLastCoolingTime(System.currentTimeMillis() - 60000);
        ResultActivity result = start(ResultActivity.class, fromMain(detect(), ResultActivity.class));
        assertEquals(View.VISIBLE, result.mTextOptimized.getVisibility());
        assertEquals(View.GONE, result.mViewDropped.getVisibility());
        assertTrue(CoolerDatabase.getInstance().getAll().isEmpty());
        assertEquals(View.GONE, result.mLayoutContainer.getVisibility());
        // After 5 s the countdown reaches "0", its layout hides and the content container appears.
        idle(5000);
        assertEquals("0", result.mTimeCount.getText().toString());
        assertEquals(View.GONE, result.mLayoutTimeDown.getVisibility());
        assertEquals(View.VISIBLE, result.mLayoutContainer.getVisibility());

        click(result, R.id.btn_rate);
        Intent store = shadowOf(result).getNextStartedActivity();
        // Rating opens the store page for this app's own package and marks the app as rated. A
        // toast follows within 700 ms.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(settings.isRated());
        idle(700);
        assertNotNull(ShadowToast.getLatestToast());
        click(result, R.id.text_learn_more);
        next(result, HelpActivity.class);
        // Both help entries lead to the same help screen.
        click(result, R.id.layout_help_2);
        next(result, HelpActivity.class);
        click(result, R.id.layout_feedback);
        next(result, FeedBackActivity.class);
    }

    @Test
    public void historyListsRowsAgeAndDeleteAsksThenEmpties() {
        long now = System.currentTimeMillis();
        // Two rows, aged 3 days and 2 hours. The newer one must be listed first, with ages written
        // as "2 hours ago" and "3 days ago".
        CoolerDatabase.getInstance().add(new TimedText(now - 3 * 86400000L, "31.0°C"));
        CoolerDatabase.getInstance().add(new TimedText(now - 7200000L, "30.5°C"));
        // Menu position 0 of the main screen opens history.
        HistoryActivity history = start(HistoryActivity.class, fromMain(main -> main.onMenuItemClick(0), HistoryActivity.class));
        idle(10);
        assertEquals(View.GONE, history.mLoadingView.getVisibility());
        assertEquals(2, history.mHistory.getChildCount());
        assertEquals("30.5°C", text(history.mHistory.getChildAt(0), R.id.text_temperature));
        assertEquals("2 hours ago", text(history.mHistory.getChildAt(0), R.id.text_last_time));
        assertEquals("3 days ago", text(history.mHistory.getChildAt(1), R.id.text_last_time));
        // A shorter list, here an empty one, replaces the rows; a reload brings them back
        HistoryActivity.getHistoryAdapter(history).setItems(new ArrayList<TimedText>());
        assertEquals(0, history.mHistory.getAdapter().getItemCount());
        HistoryActivity.reloadHistory(history);
        idle(10);
        assertEquals(2, history.mHistory.getAdapter().getItemCount());

        // Delete asks first. The negative button keeps both rows; the positive one empties the
        // table and the list and shows the no-content message in the loading view.
        assertTrue(shadowOf(history).clickMenuItem(R.id.action_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertEquals(2, CoolerDatabase.getInstance().getAll().size());
        shadowOf(history).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(CoolerDatabase.getInstance().getAll().isEmpty());
        assertEquals(0, history.mHistory.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.mLoadingView.getVisibility());
        assertEquals(app.getString(R.string.no_content_now), text(history.mLoadingView, R.id.loading_message));
    }

    @Test
    public void shortcutCoolsShowsResultAndAdThenCloses() {
        ShortcutActivity shortcut = start(ShortcutActivity.class, new Intent(app, ShortcutActivity.class));
        // The shortcut kills on start, before any frame passes. HOT is not excluded in this test.
        assertTrue(KillLog.killed.contains(HOT));
        assertEquals(View.VISIBLE, shortcut.mLayoutAnim.getVisibility());
        idle(2600);
        assertEquals(View.GONE, shortcut.mLayoutAnim.getVisibility());
        assertEquals(View.VISIBLE, shortcut.mLayoutResult.getVisibility());
        // In Celsius the drop is shown as the plain value from the settings, without formatting.
        assertEquals(String.valueOf(settings.getTemperatureDrop()), shortcut.textCooled.getText().toString());
        assertEquals("°C", shortcut.mTextUnit.getText().toString());
        assertEquals(View.VISIBLE, shortcut.mlayoutAds.getVisibility());
        assertEquals("Test ad", shortcut.adTitle.getText().toString());
        assertEquals(1, CoolerDatabase.getInstance().getAll().size());
        click(shortcut, R.id.btn_close);
        assertTrue(shortcut.isFinishing());
    }
}
