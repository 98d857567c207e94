/*
 * Checks that a FamilyAdapter row launches an app that has a launcher activity and otherwise opens
 * a store page for its package. The test registers a package with a MAIN/LAUNCHER filter in the
 * shadow package manager, binds two AppInfo rows in a RecyclerView inside FamilyAppActivity, and
 * clicks a different view in each row.
 */
package com.selnoto.phonecooler.coolermaster.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.FamilyAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class FamilyAdapterTest {

    @Test
    public void rowOpensInstalledAppElseItsStorePage() throws Exception {
        Activity activity = Robolectric.buildActivity(FamilyAppActivity.class).setup().get();
        ComponentName main = new ComponentName("com.example.family", "com.example.family.Main");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        // The activity plus a MAIN/LAUNCHER filter make com.example.family resolvable as
        // launchable; com.example.absent is never registered.
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new FamilyAdapter(activity, new ArrayList<>(Arrays.asList(
                new AppInfo("com.example.family", "Family", "Installed", null),
                new AppInfo("com.example.absent", "Absent", "Not installed", null)))));
        activity.setContentView(list);
        // Idling lets the RecyclerView lay out, so getChildAt returns the two bound rows.
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(0).findViewById(R.id.our_app_container).performClick();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());

        list.getChildAt(1).findViewById(R.id.txt_view_app_family).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent carries the package name in the id query parameter of its data URI.
        assertEquals("com.example.absent", store.getData().getQueryParameter("id"));
    }
}
