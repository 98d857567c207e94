/*
 * Starts each dialog-styled activity under Robolectric, clicks its buttons, and checks whether it
 * finishes and which intent it sends out. The click helper idles the main looper and returns the
 * next started activity, or null when none was started, so one call both acts and yields the
 * intent to check. Buttons that lead to the store are expected to open the market details URI held
 * in STORE.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selnoto.phonecooler.coolermaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private static final String STORE = "market://details?id=com.selnoto.phonecooler.coolermaster";

    private static Intent click(Activity dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(dialog).getNextStartedActivity();
    }

    @Test
    public void rateDialogClosesOrOpensStoreMarksRatedAndGuidesStarsLater() {
        DialogRate closed = Robolectric.buildActivity(DialogRate.class).setup().get();
        assertEquals(View.VISIBLE, closed.mTextSuccess.getVisibility());
        assertNull(click(closed, R.id.img_close));
        assertTrue(closed.isFinishing());

        DialogRate rate = Robolectric.buildActivity(DialogRate.class).setup().get();
        // Rating opens the store and stores the rated flag at once, but the activity does not
        // finish yet.
        assertEquals(STORE, click(rate, R.id.btn_rate).getDataString());
        assertTrue(AppSettings.getInstance(rate).isRated());
        // Waiting 699 ms and then 1 ms pins the delay at exactly 700 ms: before it there is no
        // toast and no finishing; after it, the star guide toast is shown and the activity
        // finishes.
        ShadowLooper.idleMainLooper(699, TimeUnit.MILLISECONDS);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(rate.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, ShadowToast.getLatestToast().getView().findViewById(R.id.star_5).getVisibility());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void updateDialogLaterClosesUpgradeOpensStore() {
        DialogUpdate later = Robolectric.buildActivity(DialogUpdate.class).setup().get();
        assertNull(click(later, R.id.button_later));
        assertTrue(later.isFinishing());

        DialogUpdate upgrade = Robolectric.buildActivity(DialogUpdate.class).setup().get();
        assertEquals(STORE, click(upgrade, R.id.button_upgrade).getDataString());
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void nativeExpressDialogClosesOnItsAdArea() {
        NativeExpressDialog dialog = Robolectric.buildActivity(NativeExpressDialog.class).setup().get();
        // Only finishing is checked; the returned intent is ignored.
        click(dialog, R.id.viewAds);
        assertTrue(dialog.isFinishing());
    }
}
