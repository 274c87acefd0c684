/*
 * Supplies the Cast framework's configuration. getCastOptions builds notification options, folds
 * them with the image picker and expanded-controls activity into media options, then passes those
 * into the final CastOptions. The notification actions are checked by hand against their compact
 * indices before being set. ImagePickerImpl chooses which metadata image is shown, and no extra
 * session providers are added.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

import android.content.Context
import android.util.Log

import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage

import java.util.Arrays

class CustomCastOptionsProvider : OptionsProvider {
    @Override
    override fun getCastOptions(appContext: Context): CastOptions {
        val notificationBuilder = NotificationOptions.Builder()
        val actions = Arrays.asList(
            "com.google.android.gms.cast.framework.action.REWIND",
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.FORWARD",
            "com.google.android.gms.cast.framework.action.SKIP_PREV",
            "com.google.android.gms.cast.framework.action.SKIP_NEXT",
            "com.google.android.gms.cast.framework.action.STOP_CASTING"
        )
        // Positions in actions shown in the compact notification: 1 and 3 select TOGGLE_PLAYBACK
        // and SKIP_PREV.
        val compatActionIndices = intArrayOf(1, 3)
        if (actions == null) {
            throw IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.")
        }
        val size = actions.size
        if (2 > size) {
            throw IllegalArgumentException("Invalid number of compat actions: 2 > $size.")
        }
        // Each of the two compact indices must fall in [0, size-1]; with six actions that is [0,
        // 5], so 1 and 3 pass.
        for (i in 0 until 2) {
            val index = compatActionIndices[i]
            if (index < 0 || index >= size) {
                throw IllegalArgumentException("Index $index in compatActionIndices out of range: [0, ${size - 1}]")
            }
        }
        // Passes a fresh list and only the first two compact indices to the builder.
        notificationBuilder.setActions(ArrayList(actions), Arrays.copyOf(compatActionIndices, 2))
        // Tapping the notification opens the expanded controls screen.
        notificationBuilder.setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
        // Rewind and forward buttons jump by 15000 ms, i.e. 15 seconds.
        notificationBuilder.setSkipStepMs(15000L)
        val notificationOptions: NotificationOptions = notificationBuilder.build()
        NotificationOptions.Builder().build()
        val imagePicker: ImagePicker = ImagePickerImpl()
        val expandedControllerName = ExpandedControlsActivity::class.java.name
        val mediaOptions = CastMediaOptions.Builder()
            .setMediaIntentReceiverClassName("com.google.android.gms.cast.framework.media.MediaIntentReceiver")
            .setExpandedControllerActivityClassName(expandedControllerName)
            .setImagePicker(imagePicker)
            .setNotificationOptions(notificationOptions)
            .setMediaSessionEnabled(true)
            .build()
        // An empty namespace list and default launch options are passed on unchanged.
        val namespaces = ArrayList<String>()
        val launchOptions = LaunchOptions()
        Log.d("ChromeCast", "[options] stopReceiverApplicationWhenEndingSession=true")
        val resolvedMediaOptions: CastMediaOptions = mediaOptions
        // The session stops the receiver app when it ends, resumes a saved session and keeps the
        // reconnection service enabled.
        return CastOptions.Builder()
            .setReceiverApplicationId("YOUR_CAST_APP_ID")
            .setSupportedNamespaces(namespaces)
            .setStopReceiverApplicationWhenEndingSession(true)
            .setLaunchOptions(launchOptions)
            .setResumeSavedSession(true)
            .setCastMediaOptions(resolvedMediaOptions)
            .setEnableReconnectionService(true)
            .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806)
            .build()
    }

    @Override
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Null means only the default Cast session provider is used.
        return null
    }

    /**
     * Picks an image from the metadata: null when there is none, the only image when there is one,
     * otherwise the first or second by hint type.
     */
    class ImagePickerImpl : ImagePicker() {
        @Override
        override fun onPickImage(
            mediaMetadata: MediaMetadata?,
            hints: ImageHints
        ): WebImage? {
            return if (mediaMetadata == null || !mediaMetadata.hasImages()) {
                null
            } else {
                if (mediaMetadata.images.size == 1) {
                    return mediaMetadata.images[0]
                } else {
                    // 提示类型为 0 时取第一张图，否则取第二张
                    if (hints.type == 0) {
                        return mediaMetadata.images[0]
                    }
                    // Reached only with at least two images, so index 1 exists.
                    return mediaMetadata.images.get(1)
                }
            }
        }
    }
}
