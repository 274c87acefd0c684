/*
 * Supplies the Cast framework with its options: a media notification with six transport actions,
 * an expanded controller screen, a custom image picker and a receiver application id.
 * getCastOptions builds the notification options first, wraps them in the media options, and wraps
 * those in the final CastOptions. ImagePickerImpl chooses artwork from the playing item's
 * metadata.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import com.soltetec.diskpanda.feature.playback.impl.cast.ExpandedControlsActivity
import java.util.Arrays

class CustomCastOptionsProvider : OptionsProvider {

    override fun getCastOptions(appContext: Context): CastOptions {
        // The second argument lists indices into the action list for the compact notification
        // view, so 1 and 3 pick toggle playback and skip previous. Rewind and forward jump by the
        // 15000 ms skip step, which is 15 seconds.
        val notificationOptions =
            NotificationOptions.Builder()
                .setActions(
                    Arrays.asList(
                        MediaIntentReceiver.ACTION_REWIND,
                        MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                        MediaIntentReceiver.ACTION_FORWARD,
                        MediaIntentReceiver.ACTION_SKIP_PREV,
                        MediaIntentReceiver.ACTION_SKIP_NEXT,
                        MediaIntentReceiver.ACTION_STOP_CASTING,
                    ),
                    intArrayOf(1, 3),
                )
                .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
                .setSkipStepMs((15000).toLong())
                .build()

        // Notification taps and the expanded controller both open ExpandedControlsActivity.
        val mediaOptions =
            CastMediaOptions.Builder()
                .setImagePicker(ImagePickerImpl())
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
                .build()
        val castOptions: CastOptions =
            CastOptions.Builder()
                .setReceiverApplicationId("CAST_RECEIVER_APP_ID")
                .setCastMediaOptions(mediaOptions)
                .build()
        return castOptions
    }

    /*
        Implementation of ImagePicker that uses the first image for hint type 0
        and the second image otherwise, when more than one image is available.
    */
    class ImagePickerImpl : ImagePicker() {
        override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
            // Missing metadata or an empty image list returns null before any list is indexed.
            if ((mediaMetadata == null) || !mediaMetadata.hasImages()) {
                return null
            }
            val images: List<WebImage> = mediaMetadata.getImages()
            // A single image serves every hint. With two or more images, any hint type other than
            // 0 takes index 1, and images after the second are never chosen.
            return if (images.size == 1) {
                images[0]
            } else {
                if (hints.getType() == 0) {
                    images[0]
                } else {
                    images[1]
                }
            }
        }
    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
