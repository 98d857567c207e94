package com.selnoto.phonecooler.coolermaster.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selnoto.phonecooler.coolermaster.widget.CooldownView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    private static float progress(CooldownView view) throws Exception {
        Field field = CooldownView.class.getDeclaredField("progress");
        field.setAccessible(true);
        return field.getFloat(view);
    }

    @org.junit.Test
    public void showsCooldownViewAnimating() throws Exception {
        Test activity = Robolectric.buildActivity(Test.class).setup().get();
        CooldownView view = activity.cooldownView;
        assertTrue(view.isShown());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float midway = progress(view);
        assertTrue("progress " + midway, midway > 1 && midway < 5);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(5f, progress(view), 0.001f);
    }
}
