/*
 * Posts a substitution reminder notification at once and then every two minutes, five times in
 * all, before the service stops itself. onStartCommand creates a Handler and runs the notifier
 * Runnable directly. Each run sends the notification, then in its finally block counts the run and
 * either reposts itself or calls stopSelf. Tapping a reminder opens Home, and all reminders share
 * one notification id, so each replaces the last.
 */
package com.ixtatro.shoppercore.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ixtatro.shoppercore.R;
import com.ixtatro.shoppercore.ui.activity.Home;

public class NotificationReminderService extends Service {

    public static final int TOTAL_COUNT_OF_NOTIFICATIONS = 5;
    /**
     * 2*60*1000 = 120000 ms, so reminders go out at 0, 2, 4, 6 and 8 minutes.
     */
    public static final int SUBSTITUTION_NOTIFICATION_INTERVAL = 2*60*1000;
    private Handler handler;
    /**
     * Number of runs so far; when it reaches TOTAL_COUNT_OF_NOTIFICATIONS the chain ends instead
     * of reposting.
     */
    private int count = 0;

    public NotificationReminderService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    Runnable notifier = new Runnable() {
        @Override
        public void run() {
            try {
                sendReminderNotification(NotificationReminderService.this);
            } finally {
                count++;
                if(count == TOTAL_COUNT_OF_NOTIFICATIONS)
                    stopSelf();
                else
                    handler.postDelayed(notifier, SUBSTITUTION_NOTIFICATION_INTERVAL);
            }
        }
    };

    public static void sendReminderNotification(NotificationReminderService reminderService) {
        String message = "Your order is in-substitution!";
        reminderService.sendSubstitutionNotification(message);
    }

    private void sendSubstitutionNotification(String messageBody) {
        final int NOTIFICATION_ID = 1;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Bundle extras = new Bundle();
        Intent notificationIntent = Home.getInstance(getApplicationContext(), extras);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0 for this intent
        // so the new extras are used; FLAG_IMMUTABLE sets the mutability that newer Android
        // versions require.
        int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, flags);


        String channelId = "substitution_reminder";
        // Channels exist only from Android O; creating one with an existing id does not add a
        // duplicate, so repeating this on each reminder keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "Substitution reminders", NotificationManager.IMPORTANCE_HIGH));
        }
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.eg_ic_notification)
                        .setContentTitle("el Grocer")
                        .setDefaults( Notification.DEFAULT_ALL)
                        .setPriority( NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel( true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setContentText(messageBody)
                        .setContentIntent(pendingIntent);

        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRepeatingTask();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removes callbacks posted on the old handler so a restart does not leave two notifier
        // chains running.
        if (handler != null)
            stopRepeatingTask();
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread for onStartCommand.
        handler = new Handler();
        startRepeatingTask();
        return super.onStartCommand(intent, flags, startId);
    }

    public void startRepeatingTask() {
        notifier.run();
    }

    public void stopRepeatingTask() {
        handler.removeCallbacks(notifier);
    }
}
