/*
 * Checks the side screens: about with its rate dialog, feedback, help, settings (reminder and
 * unit) and discovery. The local click helper clicks a view, drains the main looper and returns
 * the next started intent, or null when none was started. The default locale is captured when the
 * class loads and restored after each test, because the help test changes it. Reminder checks run
 * through ReminderServiceTest's helpers, which fire the reminder and run the service.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.DialogRate;
import com.selnoto.phonecooler.coolermaster.service.ReminderServiceTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import unnamed.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    /**
     * Captured once at class load, before any test has changed the default.
     */
    private static final Locale LOCALE = Locale.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        Locale.setDefault(LOCALE);
    }

    private static Intent click(BaseActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Drains the main looper so work posted by the click runs before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String message(View loading) {
        return ((TextView) loading.findViewById(R.id.loading_message)).getText().toString();
    }

    @Test
    public void aboutShowsVersionAndItsRowsOpenTheirScreens() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Phone Cooler V1.0", about.textVersion.getText().toString());
        Intent rate = click(about, R.id.rate_layout);
        DialogRate dialog = Robolectric.buildActivity(DialogRate.class, rate).setup().get();
        assertEquals(View.INVISIBLE, dialog.mTextSuccess.getVisibility());
        assertEquals(FeedBackActivity.class.getName(), click(about, R.id.feedback_layout).getComponent().getClassName());
        assertEquals(HelpActivity.class.getName(), click(about, R.id.info_layout).getComponent().getClassName());
        assertEquals(PolicyActivity.class.getName(), click(about, R.id.policy_layout).getComponent().getClassName());
    }

    @Test
    public void feedbackRefusesEmptyTextAndMailsFilledOne() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Empty text starts nothing, so the helper returns null, and the only feedback is the
        // toast.
        assertNull(click(feedback, R.id.btn_send_feedback));
        assertEquals(app.getString(R.string.side_feedback_empty), ShadowToast.getTextOfLatestToast());

        feedback.mEdtContent.setText("Runs hot while charging");
        // Sending starts a chooser. The mail itself is its EXTRA_INTENT, a SENDTO mailto carrying
        // the typed text, and the screen finishes.
        Intent mail = click(feedback, R.id.btn_send_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Runs hot while charging", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void helpLoadsEnglishPageForEnglishAndForLanguagesWithoutPage() {
        // German has no page of its own, so it must load the same English page as English does.
        for (Locale locale : new Locale[]{Locale.ENGLISH, Locale.GERMAN}) {
            Locale.setDefault(locale);
            HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
            assertEquals("file:///android_asset/web_en.html", shadowOf(help.mWebview).getLastLoadedUrl());
        }
    }

    @Test
    public void settingsSwitchReminderOffAndOn() {
        AppSettings.getInstance(app).setReminder(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(settings.mSBReminder.isChecked());
        // With the reminder on, firing the reminder yields a notification view.
        assertNotNull(ReminderServiceTest.fireReminderAt(10));

        click(settings, R.id.layout_reminder);
        assertFalse(settings.mSBReminder.isChecked());
        ReminderServiceTest.runStartedService();
        // After switching off, the service posts nothing under the reminder's notification id.
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(123321));

        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(ReminderServiceTest.alarms().getNextScheduledAlarm().operation);
        click(settings, R.id.layout_reminder);
        assertTrue(settings.mSBReminder.isChecked() && AppSettings.getInstance(app).isReminder());
        ReminderServiceTest.runStartedService();
        assertNotNull(ReminderServiceTest.alarms().getNextScheduledAlarm());
    }

    @Test
    public void settingsUnitFahrenheitShowsOnMainDeviceInfoAndNotification() {
        AppSettings.getInstance(app).setTemperatureUnit(0);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Starting from Celsius, one click on the unit row switches to Fahrenheit. The main
        // screen, device info and the notification must then all end in the Fahrenheit unit.
        click(settings, R.id.layout_temperature_unit);
        assertEquals(app.getString(R.string.side_unit_fahrenheit), settings.mTextUnit.getText().toString());

        String f = app.getString(R.string.fahrenheit);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainActivity.getTempText(main), MainActivity.getTempText(main).endsWith(f));
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertTrue(DeviceInfoActivity.getTemperatureText(info).endsWith(f));
        View notify = ReminderServiceTest.fireReminderAt(10);
        assertTrue(((TextView) notify.findViewById(R.id.notify_temperature)).getText().toString().endsWith("°F"));
    }

    @Test
    public void discoveryOfflineMessageAdsOnlineEmptyOnAdError() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real network info so it can be restored after simulating offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DiscoveryActivity offline = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        // With no active network, discovery shows the no-connection message.
        assertEquals(app.getString(R.string.side_no_connection), message(offline.mLoading));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        DiscoveryActivity online = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, online.mLoading.getVisibility());
        RecyclerView list = online.mRecycler;
        assertEquals(10, list.getAdapter().getItemCount());
        // The RecyclerView creates child views only after measure and layout, so a size is forced
        // before the first row is read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Test ad", ((TextView) list.getChildAt(0).findViewById(R.id.native_ad_title)).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Reloading while offline shows the loading view again, with the no-content message rather
        // than the no-connection one.
        DiscoveryActivity.getAdsManager(online).loadAds();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, online.mLoading.getVisibility());
        assertEquals(app.getString(R.string.no_content_now), message(online.mLoading));
    }
}
