/*
 * Checks what the application sets up when Robolectric starts it. The shared context holder points
 * at the application, and the history database returns rows newest first and empties on clear. The
 * reminder service that startup queued arms an alarm, unless the reminder setting is off.
 * runRequestedService pulls the service start the app queued and runs that service by hand, so
 * each test can inspect the alarm manager afterwards.
 */
package com.selnoto.phonecooler.coolermaster;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.selnoto.phonecooler.coolermaster.service.ReminderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppHolder;
import unnamed.AppSettings;
import unnamed.CoolerDatabase;
import unnamed.TimedText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneCoolerApplicationTest {

    /** Runs the service that the application asked for, as the system would. */
    private static AlarmManager runRequestedService(Context app) {
        // Takes the first queued service start. If startup queued none, the intent is null and the
        // next line fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ReminderService.class.getName(), intent.getComponent().getClassName());
        // Only creating the service and delivering a start command (start id 1) makes it act.
        // Before this, no alarm can be scheduled.
        Robolectric.buildService(ReminderService.class, intent).create().startCommand(0, 1);
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void startOpensHistoryAndArmsReminder() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, AppHolder.context);
        CoolerDatabase db = CoolerDatabase.getInstance();
        // The rows are added oldest first (time 1000, then 2000), yet getAll returns the later one
        // ("new") at index 0.
        db.add(new TimedText(1000L, "old"));
        db.add(new TimedText(2000L, "new"));
        List<TimedText> all = db.getAll();
        assertEquals("new", all.get(0).getText());
        assertEquals(2, all.size());
        db.clear();
        assertEquals(0, db.getAll().size());

        AlarmManager alarms = runRequestedService(app);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void reminderOffArmsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // The setting is turned off after the app has started but before the service runs, so the
        // service is the one that reads it. It is turned back on in finally, so a failed assertion
        // does not leave it off.
        AppSettings.getInstance(app).setReminder(false);
        try {
            assertNull(shadowOf(runRequestedService(app)).getNextScheduledAlarm());
        } finally {
            AppSettings.getInstance(app).setReminder(true);
        }
    }
}
