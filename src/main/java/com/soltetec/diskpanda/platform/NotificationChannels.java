/*
 * Static helpers that build notification channels with fixed ids, visible names and importance
 * levels, and adjust channels and Notification.Builder objects. The class also wraps receiver
 * registration, an audio focus request builder and RGB_565 bitmap creation. Channels are only
 * constructed here, not registered. A caller passes them to NotificationManager and later posts
 * through a builder whose channel id must equal the channel's id string.
 */
package com.soltetec.diskpanda.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.soltetec.diskpanda.receiver.NetStateChangeReceiver;

public abstract class NotificationChannels {
    /**
     * Default importance lets the notification show everywhere and make sound without popping over
     * the screen; builders must use the exact id "tts_channel_id".
     */
    public static NotificationChannel createTtsChannel() {
        return new NotificationChannel("tts_channel_id", "tts_reading", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Minimum importance keeps the notification silent and low in the shade; the download channel
     * below uses the same level.
     */
    public static NotificationChannel createUploadChannel() {
        return new NotificationChannel(
            "upload_channel_id",
            "Uploading",
            NotificationManager.IMPORTANCE_MIN
        );
    }

    public static NotificationChannel createDownloadChannel() {
        return new NotificationChannel(
            "download_channel_id",
            "Downloading",
            NotificationManager.IMPORTANCE_MIN
        );
    }

    public static NotificationChannel createBackgroundLocationChannel(String channelId) {
        return new NotificationChannel(
            channelId,
            "BackgroundLocation",
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    /**
     * The id is the literal "msuic", and any builder posting here must repeat that spelling
     * exactly.
     */
    public static NotificationChannel createMusicChannel() {
        return new NotificationChannel(
            "msuic",
            "musicchannel",
            NotificationManager.IMPORTANCE_LOW
        );
    }

    /**
     * The id is fixed while the caller picks the visible name, so calls with different names still
     * describe one channel id.
     */
    public static NotificationChannel createMusicServiceChannel(String serviceName) {
        return new NotificationChannel(
            "music_service_startup",
            serviceName,
            NotificationManager.IMPORTANCE_LOW
        );
    }

    /**
     * setPushChannelId repeats "push_msg" by hand, so a change here must be made there as well.
     */
    public static NotificationChannel createPushChannel() {
        return new NotificationChannel(
            "push_msg",
            "push_msg_name",
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    /**
     * Takes id then name, while createNamedChannel takes name then id; swapping the two Strings
     * still compiles.
     */
    public static NotificationChannel createChannel(String channelId, String channelName) {
        return new NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static NotificationChannel createNamedChannel(CharSequence channelName, String channelId) {
        return new NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    /**
     * This and the vibration, light and lock-screen helpers only change the object; once its id is
     * registered, the system keeps these settings under user control.
     */
    public static void showBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void setPushChannelId(Notification.Builder builder) {
        builder.setChannelId("push_msg");
    }

    public static void makeChannelPublicOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void registerNetStateReceiver(
        Context context,
        NetStateChangeReceiver receiver,
        IntentFilter filter
    ) {
        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver; this overload
        // exists from API 33 on.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * RGB_565 uses two bytes per pixel with no alpha, matching hasAlpha false; for example, 100 by
     * 50 pixels take 10,000 bytes.
     */
    public static Bitmap createRgb565Bitmap(int width, int height, ColorSpace colorSpace) {
        return Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.RGB_565,
            false,
            colorSpace
        );
    }
}
