/*
 * Drives the Test activity under Robolectric with frame callbacks paused, steps the main looper in
 * 100 ms slices, and reads CooldownView's private progress field by reflection. It checks that
 * progress is part-way after one second and has settled at 5 after four more.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnoto.phonecooler.coolermaster.widget.CooldownView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    private static float progressAfter(CooldownView view, int millis) throws Exception {
        // One frame per step of the clock.
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Reads the private field by name, so renaming it in CooldownView makes this throw
        // NoSuchFieldException.
        Field field = CooldownView.class.getDeclaredField("progress");
        field.setAccessible(true);
        return field.getFloat(view);
    }

    @org.junit.Test
    public void showsCooldownViewAnimating() throws Exception {
        // Frames then come only as the clock moves, so the animation can be seen midway.
        ShadowChoreographer.setPaused(true);
        Test activity = Robolectric.buildActivity(Test.class).setup().get();
        CooldownView view = activity.cooldownView;
        assertTrue(view.isShown());

        float midway = progressAfter(view, 1000);
        assertTrue("progress " + midway, midway > 1 && midway < 5);
        assertEquals(5f, progressAfter(view, 4000), 0.001f);
    }
}
