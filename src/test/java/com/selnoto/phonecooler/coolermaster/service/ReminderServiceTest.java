/*
 * Exercises ReminderService's daily reminder. scheduleNotify requests a service start, which the
 * helper runs; the helper then takes the alarm it armed, cancels it, and delivers that alarm's
 * intent to a new service instance. During that delivery the default time zone is shifted so the
 * local hour equals the one requested. The notification with id 123321 is then inflated from its
 * RemoteViews, so a test can read its temperature text and click it. At hour 5 nothing is posted,
 * at hour 10 a Celsius reading is, and both times the alarm is armed again.
 */
package com.selnoto.phonecooler.coolermaster.service;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.ProcessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderServiceTest {
    /** Runs the service start the app asked for last, as the system would. */
    public static void runStartedService() {
        Intent intent = null;
        // Drains the queue of started services and keeps the last one; if none was started, intent
        // stays null.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            intent = next;
        }
        Robolectric.buildService(ReminderService.class, intent).create().startCommand(0, 1);
    }

    public static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Arms the reminder, lets its alarm go off at the given local hour and returns the view of the
     * notification then shown, or null.
     */
    public static View fireReminderAt(int hour) {
        Application app = RuntimeEnvironment.getApplication();
        ReminderService.scheduleNotify(app);
        runStartedService();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // This is the hour offset that turns the current UTC hour into the wanted one, kept within
        // 0..23: asking for 10 at 14 UTC gives (-4 % 24 + 24) % 24 = 20.
        int offset = ((hour - utc) % 24 + 24) % 24;
        TimeZone zone = TimeZone.getDefault();
        // Offsets above 12 become negative, keeping the zone within GMT-11..+12; 20 becomes -4,
        // and %+03d prints it as GMT-04:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 12 ? offset - 24 : offset)));
        try {
            Robolectric.buildService(ReminderService.class, shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1);
        } finally {
            // The default zone is restored even if the service throws, so later tests see the
            // original zone.
            TimeZone.setDefault(zone);
        }
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(123321);
        // contentView is applied into a throwaway FrameLayout to get real views; the result is
        // null when nothing was posted.
        return shown == null ? null : shown.contentView.apply(app, new FrameLayout(app));
    }

    @Test
    public void notifiesWithTemperatureFromSevenReArmsAndOpensProcessList() {
        // With unit 0 the text is expected to end in °C, as the regex below checks.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).setTemperatureUnit(0);
        // At hour 5 no notification is shown, yet an alarm is still set for later.
        assertNull(fireReminderAt(5));
        assertNotNull(alarms().getNextScheduledAlarm());

        View notify = fireReminderAt(10);
        assertNotNull(alarms().getNextScheduledAlarm());
        String temperature = ((TextView) notify.findViewById(R.id.notify_temperature)).getText().toString();
        // Expects digits, then a dot or comma, then one digit, then °C.
        assertTrue(temperature, temperature.matches("\\d+[.,]\\d°C"));

        notify.findViewById(R.id.notify).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProcessActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("IS_FROM_NOTIFY", false));
    }
}
