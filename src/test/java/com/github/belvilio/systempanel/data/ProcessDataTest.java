/*
 * Robolectric tests of ProcessData: how a running process is classified, how its status text
 * reads, and how lists of them sort. install registers a fake package in the shadow package
 * manager so that lookups by package name find it. running wraps a name and an importance in a
 * RunningAppProcessInfo whose only package is that name, then passes it, with an optional task and
 * service, to ProcessData.forRunningAppProcessInfo.
 */
package com.github.belvilio.systempanel.data;

import static android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessDataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /**
     * nonLocalizedLabel gives the package a fixed label without string resources, so the label
     * lookup returns exactly the given text.
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private ProcessData running(String name, int importance, ActivityManager.RunningTaskInfo task,
            ActivityManager.RunningServiceInfo service) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, 4242, new String[] {name});
        info.importance = importance;
        return ProcessData.forRunningAppProcessInfo(context, info, task, service);
    }

    @Test
    public void classifiesAndLabelsProcesses() {
        install("com.example.app", "App");
        install("com.android.launcher3", "Launcher");
        // A foreground importance with neither a task nor a service still gives INACTIVE. The
        // assertions below show that the class follows the task and service arguments here, not
        // the importance.
        ProcessData app = running("com.example.app", IMPORTANCE_FOREGROUND, null, null);
        assertEquals(ProcessData.ProcessClass.INACTIVE, app.getProcessClass());
        assertEquals("Foreground", app.getStatusText(res, false));
        // With debug on, the raw importance is appended in brackets; IMPORTANCE_FOREGROUND is 100.
        assertEquals("Foreground [100]", app.getStatusText(res, true));
        assertEquals("Perceptible", running("com.example.app", 230, null, null).getStatusText(res, false));
        assertEquals(ProcessData.ProcessClass.ACTIVE,
                running("com.example.app", 0, new ActivityManager.RunningTaskInfo(), null).getProcessClass());
        assertEquals(ProcessData.ProcessClass.SERVICE_ONLY,
                running("com.example.app", 0, null, new ActivityManager.RunningServiceInfo()).getProcessClass());
        // The launcher package is SYSTEM even with a task, where the example app under the same
        // arguments is ACTIVE.
        assertEquals(ProcessData.ProcessClass.SYSTEM,
                running("com.android.launcher3", 0, new ActivityManager.RunningTaskInfo(), null).getProcessClass());

        // Not installed: SYSTEM, and its importance is not taken, so only debug shows "[0]"
        ProcessData unknown = running("com.example.gone", IMPORTANCE_FOREGROUND, null, null);
        assertEquals(ProcessData.ProcessClass.SYSTEM, unknown.getProcessClass());
        assertNull(unknown.getStatusText(res, false));
        assertEquals("[0]", unknown.getStatusText(res, true));
        // forPackageName, for a package that is neither installed nor running, reads as Finished.
        assertEquals("Finished", ProcessData.forPackageName(context, "com.example.gone").getStatusText(res, false));
    }

    @Test
    public void sortsByDisplayNameIgnoringCaseThenProcessName() {
        install("com.example.z", "alpha");
        List<ProcessData> list = new ArrayList<>(Arrays.asList(
                running("beta", 0, null, null), running("Beta", 0, null, null), running("com.example.z", 0, null, null)));
        // The labelled package sorts first because its label alpha comes before beta. The two beta
        // processes are equal when case is ignored, so they fall back to process name, and
        // upper-case B sorts first.
        Collections.sort(list);
        // From API 22 on the process class (here SYSTEM before INACTIVE) does not count
        assertEquals(Arrays.asList("com.example.z", "Beta", "beta"),
                Arrays.asList(list.get(0).getProcessName(), list.get(1).getProcessName(), list.get(2).getProcessName()));
    }
}
