/*
 * Covers the main screen: the temperature in the chosen unit and the live chart, the drawer rows
 * and header, the permission and exit dialogs, the cool-down button's choice between scan and
 * result, and the gift dialog. agreedAndAsked puts the settings past first-run prompts, unless a
 * test turns one back on. Screens are started and followed with WelcomeFlowTest's start, next,
 * click and idle helpers.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.MediaView;
import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.HomeGiftDialog;
import com.selnoto.phonecooler.coolermaster.gg.GColorStartActivity;
import com.selnoto.phonecooler.coolermaster.widget.RealTimeCacuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.DeviceInfoItem;

import static com.selnoto.phonecooler.coolermaster.activities.WelcomeFlowTest.click;
import static com.selnoto.phonecooler.coolermaster.activities.WelcomeFlowTest.idle;
import static com.selnoto.phonecooler.coolermaster.activities.WelcomeFlowTest.next;
import static com.selnoto.phonecooler.coolermaster.activities.WelcomeFlowTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppSettings settings;

    /**
     * Builds a new main activity on each call, so settings changed earlier in the same test are
     * read again. permissionDialogButtons and coolDownScansUnlessJustCooled rely on this.
     */
    private MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Before
    public void agreedAndAsked() {
        settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());
        settings.setAgree(true);
        settings.setRequestPermission(true);
        settings.setTemperatureUnit(0);
        settings.setLastCoolingTime(0);
    }

    @Test
    public void showsTemperatureInSetUnitLoadAndMovingChart() {
        // Unit 1 is Fahrenheit. The shown text is the chart's current value times 1.8 plus 32,
        // with one decimal; for example, 40.0 reads "104.0".
        settings.setTemperatureUnit(1);
        MainActivity main = main();
        assertEquals("°F", main.mTempUnit.getText().toString());
        assertTrue(main.mTextRam.getText().toString().matches("\\d+%"));
        assertTrue(main.mTextCPU.getText().toString().matches("\\d+%"));
        double value = RealTimeCacuView.getCurrentValue(main.realTimeCacuView);
        assertEquals(String.format(Locale.US, "%.1f", value * 1.8 + 32), main.mTemp.getText().toString());
        // The next reading comes in over a few cycles, each reporting the value it brings in.
        List<Double> seen = new ArrayList<>();
        // Records each value the chart takes in. More than one distinct value after 4 s of frames
        // shows that the chart keeps moving.
        main.realTimeCacuView.setValueCallback(seen::add);
        idle(4000);
        assertTrue(new HashSet<>(seen).size() > 1);
    }

    @Test
    public void drawerRowsAndHeaderOpenTheirScreens() {
        MainActivity main = main();
        ListView drawer = main.mNavigationView;
        // The drawer slides as it is drawn, which this host does not do: the open is seen starting.
        List<Integer> states = new ArrayList<>();
        main.mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                states.add(state);
            }
        });
        click(main, R.id.drawer_menu);
        // Only the settling state is recorded, because the slide never completes without drawing.
        assertEquals(Arrays.asList(DrawerLayout.STATE_SETTLING), states);
        // Drawer rows in order, read through the wrapped adapter so the header is skipped and
        // position i is row i. Row 3 opens the tips screen with first set to false.
        Class<?>[] screens = {HistoryActivity.class, AboutActivity.class, DiscoveryActivity.class,
                UserTipActivity.class, SettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            ((HeaderViewListAdapter) drawer.getAdapter()).getWrappedAdapter().getView(i, null, drawer).performClick();
            idle(300);
            Intent intent = next(main, screens[i]);
            if (i == 3) assertFalse(intent.getBooleanExtra("first", true));
        }

        // On the header-wrapping adapter, position 0 is the header. It opens device info carrying
        // the main screen's temperature text.
        drawer.getAdapter().getView(0, null, drawer).performClick();
        idle(300);
        Intent info = next(main, DeviceInfoActivity.class);
        assertEquals(MainActivity.getTempText(main), info.getStringExtra("cpu_temp"));
        // AsyncTasks run inline, so device info has loaded its ten rows after a short idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DeviceInfoActivity device = start(DeviceInfoActivity.class, info);
        idle(10);
        assertEquals(10, DeviceInfoActivity.getInfoAdapter(device).getCount());
        DeviceInfoItem first = DeviceInfoActivity.getInfoAdapter(device).getItem(0);
        assertEquals(device.getString(R.string.serial), first.label);
        // The header, then the ten rows.
        assertEquals(11, device.items.getAdapter().getCount());
    }

    @Test
    public void permissionDialogButtons() {
        // With permission not yet requested, the dialog shows on start. Its settings button opens
        // the app-details screen, OK dismisses it and records the request, and exit finishes the
        // screen.
        settings.setRequestPermission(false);
        MainActivity main = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_settings).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(settings.isRequestPermission());

        settings.setRequestPermission(false);
        main = main();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = main();
        // Back shows a confirm dialog instead of finishing. Cancel keeps the screen open, and exit
        // finishes it.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        idle(10);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void coolDownScansUnlessJustCooled() {
        MainActivity main = main();
        assertEquals(main.getString(R.string.main_never_cooled), main.mTimeText.getText().toString());
        click(main, R.id.detect_btn);
        next(main, ScanActivity.class);
        // A cooling just now sends detect to the result with is_cooled true, instead of to the
        // scan.
        settings.setLastCoolingTime(System.currentTimeMillis());
        click(main, R.id.detect_btn);
        assertTrue(next(main, ResultActivity.class).getBooleanExtra("is_cooled", false));
        // The line since the last cooling reads like a history row's time.
        settings.setLastCoolingTime(System.currentTimeMillis() - 30000);
        String line = main().mTimeText.getText().toString();
        assertTrue(line, line.matches("Last cooled: 3\\d seconds ago"));
    }

    @Test
    public void giftOpensDialogWithAdWhosePlayButtonsOpenTheGame() {
        MainActivity main = main();
        // The gift opens a dialog screen with one ad view holding a media view. Play video and
        // close each start the game screen and leave the dialog open; play closes it.
        click(main, R.id.view_gift);
        HomeGiftDialog gift = start(HomeGiftDialog.class, next(main, HomeGiftDialog.class));
        idle(10);
        LinearLayout ads = gift.adsView;
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.findViewById(R.id.native_ad_media) instanceof MediaView);
        click(gift, R.id.buttonPlayVideo);
        next(gift, GColorStartActivity.class);
        click(gift, R.id.buttonClose);
        next(gift, GColorStartActivity.class);
        assertFalse(gift.isFinishing());
        click(gift, R.id.buttonPlay);
        assertTrue(gift.isFinishing());
    }
}
