/*
 * A started service driven by three action strings. scheduleNotify and cancelNotify are the public
 * entry points, and each sends an intent to onStartCommand. ACTION_SCHEDULE sets a one-shot
 * wake-up alarm six hours ahead, but only while the reminder setting is on. When the alarm fires
 * it sends ACTION_CREATE_NOTIFY, which sets the next alarm and then shows the temperature
 * notification. That keeps a six-hour chain going for as long as the setting stays on.
 * ACTION_CANCEL_NOTIFY removes the notification by the id it was posted with. Both system managers
 * are fetched in onCreate, which runs before any onStartCommand.
 */
package com.selnoto.phonecooler.coolermaster.service;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.ProcessActivity;

import unnamed.AppSettings;
import unnamed.DeviceUtils;
import unnamed.TemperatureModel;

public class ReminderService extends Service {

    private static final String ACTION_CREATE_NOTIFY = "action_create_notify";
    private static final String ACTION_CANCEL_NOTIFY = "action_cancel_notify";
    private static final String ACTION_SCHEDULE = "action_schedule";
    private NotificationManager notificationManager;
    private AlarmManager alarmManager;

    private static Intent createIntent(Context context, String action) {
        return new Intent(context, ReminderService.class).setAction(action);
    }

    private void scheduleAlarm() {
        if (AppSettings.getInstance(this).isReminder()) {
            Intent intent = new Intent(this, ReminderService.class).setAction(ACTION_CREATE_NOTIFY);
            // The request code and flags are always the same, so this always yields the same
            // PendingIntent. AlarmManager.set then replaces any pending alarm for it rather than
            // adding a second alarm.
            PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, 0);
            // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
            // device when the alarm fires. Six times INTERVAL_HOUR is 21,600,000 ms.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR * 6, pendingIntent);
        }
    }

    /**
     * Arm the reminder alarm
     * @param context Context instance to call service
     */
    public static void scheduleNotify(Context context) {
        context.startService(createIntent(context, ACTION_SCHEDULE));
    }

    /**
     * Cancel currently showing notification
     * @param context Context instance to call service
     */
    public static void cancelNotify(Context context) {
        context.startService(createIntent(context, ACTION_CANCEL_NOTIFY));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Under START_STICKY the system can restart the service with a null intent, so that case
        // does nothing. An unknown or empty action also does nothing.
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case ACTION_CREATE_NOTIFY:
                        showNotification();
                        break;
                    case ACTION_CANCEL_NOTIFY:
                        cancelNotification();
                        break;
                    case ACTION_SCHEDULE:
                        scheduleAlarm();
                        break;
                }
            }
        }
        // The return value asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    private void showNotification() {
        // The next alarm is set before the early-hour check, so a suppressed reminder still keeps
        // the chain going.
        scheduleAlarm();
        // Hours 0 through 6 are skipped; from 07:00 the notification shows.
        if (DeviceUtils.getHourOfDay() < 7) {
            // This is too wee hour to show notify, so ignore
            return;
        }
        // Start building notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notify);

        Intent resultIntent = new Intent(this, ProcessActivity.class);
        resultIntent.putExtra("IS_FROM_NOTIFY", true);

        // The parent stack of ProcessActivity is added below it, so Back from the notification's
        // screen goes to that parent rather than leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(ProcessActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, 0);
        remoteViews.setOnClickPendingIntent(R.id.notify, resultPendingIntent);
        // The whole notification and its cooldown button both open the same screen.
        remoteViews.setOnClickPendingIntent(R.id.btn_notify_cooldown, resultPendingIntent);
        // Unit setting 0 means Celsius. Any other value shows Fahrenheit, with the predicted
        // temperature passed through DeviceUtils.formatFahrenheit first.
        if (AppSettings.getInstance(this).getTemperatureUnit() == 0) {
            remoteViews.setTextViewText(R.id.notify_temperature,
                    String.format(getString(R.string.history_temperature_unit_c), TemperatureModel.getInstance().predictTemperature()));
        } else {
            remoteViews.setTextViewText(R.id.notify_temperature,
                    String.format(getString(R.string.history_temperature_unit_f), DeviceUtils.formatFahrenheit(TemperatureModel.getInstance().predictTemperature())));
        }
        builder.setContent(remoteViews);

        builder.setSmallIcon(R.drawable.ic_notification);

        // cancelNotification uses this same id, and posting again with it replaces the
        // notification rather than stacking a new one.
        notificationManager.notify(123321, builder.build());
    }

    private void cancelNotification() {
        if (notificationManager != null) {
            try {
                // Any exception from cancel is swallowed, so a cancel request cannot stop the
                // service.
                notificationManager.cancel(123321);
            } catch (Exception e) {
                // Ignore
            }
        }
    }
}
