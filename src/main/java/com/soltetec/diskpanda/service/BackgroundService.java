/*
 * Keeps a foreground service alive with one ongoing notification that shows a title and a changing
 * chapter line. startBackgroundService sends both strings as extras. onStartCommand builds the
 * notification and posts it under id 10. The chapter callback registered in onCreate then reposts
 * the stored builder under that same id with new text. The service is its own lifecycle owner: it
 * is moved to RESUMED on create and DESTROYED on destroy, and it passes itself as that owner to
 * the chapter binding.
 */
package com.soltetec.diskpanda.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.platform.NotificationChannels;

import kotlin.Unit;

import notification.ChannelPropertiesHelper;

public class BackgroundService extends Service implements LifecycleOwner {

    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    private NotificationManager notificationManager = null;
    boolean isCreateChannel = false;
    /**
     * Last builder made by buildNotification and reused by updateNotificationContent; it is null
     * until the first start command.
     */
    private Notification.Builder builder = null;
    /**
     * Kept across start commands, so chapter updates and a start with a null intent reuse the last
     * title given.
     */
    private String title;
    private LifecycleRegistry lifecycleRegistry;



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化
        lifecycleRegistry = new LifecycleRegistry(this);

        // 前台服务的常见状态：创建 -> 启动 -> 恢复
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        // getLifecycle returns the registry, so it must be built and resumed above before the
        // service is passed as owner here; the callback returns Unit to satisfy the Kotlin
        // function type.
        BackgroundServiceSignalBindings.INSTANCE.observeListenerChapter(
                this,
                (chapter) -> {
                    updateNotificationContent(chapter);
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent, so the extras are read only when an
        // intent is given.
        String chapter = null;
        if (intent != null) {
            title = intent.getStringExtra("title");
            chapter = intent.getStringExtra("chapter");
        }
        // Uses the same id as updateNotificationContent, so updates replace this foreground
        // notification instead of adding another.
        startForeground(10, buildNotification(title, chapter));
        // Sticky restarts after the system kills the service are what can deliver the null intent
        // handled above.
        return START_STICKY;
    }



    private Notification buildNotification(String title, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name serves as the channel id, linking the channel created once per
            // instance to every builder made afterwards.
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = NotificationChannels.createBackgroundLocationChannel(channelId);
                NotificationChannels.enableLights(notificationChannel);

                ChannelPropertiesHelper.configureChannel(notificationChannel);
                NotificationChannels.showBadge(notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = NotificationChannels.createNotificationBuilder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        // Ongoing stops the user from swiping the notification away; only-alert-once keeps each
        // chapter update silent after the first alert.
        builder.setSmallIcon(R.mipmap.ic_notice_logo)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        return builder.build();
    }


    private void updateNotificationContent(String content) {
        // Both fields are set only by buildNotification, so chapters that arrive before the first
        // start command are dropped.
        if (builder != null && notificationManager != null) {
            builder.setContentText(content);
            builder.setContentTitle(title);
            notificationManager.notify(10, builder.build());
        }
    }


    public static void startBackgroundService(Context context, String title, String chapter) {
        Intent serviceIntent = new Intent(context, BackgroundService.class);
        serviceIntent.putExtra("title", title);
        serviceIntent.putExtra("chapter", chapter);
        context.startService(serviceIntent);
    }

    public static void stopBackgroundService(Context context) {
        Intent serviceIntent = new Intent(context, BackgroundService.class);
        context.stopService(serviceIntent);
    }




}
