package com.soltetec.diskpanda.feature.playback.impl.cast

import android.content.Context
import android.os.IBinder
import android.util.Log

import com.google.android.gms.internal.cast.f_2
import com.google.android.gms.internal.cast.g1_2

import java.util.Arrays

import ne.j_2

import oe.c_2
import oe.g_2

import pe.a_2
import pe.b_2
import pe.g0_2
import pe.h_2
import pe.i_2

class CustomCastOptionsProvider : g_2 {
    @Override
    override fun getCastOptions(appContext: Context): c_2 {
        val notificationBuilder = h_2()
        val actions = Arrays.asList(
            "com.google.android.gms.cast.framework.action.REWIND",
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.FORWARD",
            "com.google.android.gms.cast.framework.action.SKIP_PREV",
            "com.google.android.gms.cast.framework.action.SKIP_NEXT",
            "com.google.android.gms.cast.framework.action.STOP_CASTING"
        )
        // These point into actions, so 1 and 3 select TOGGLE_PLAYBACK and SKIP_PREV for the
        // compact notification.
        val compatActionIndices = intArrayOf(1, 3)
        if (actions == null) {
            throw IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.")
        }
        val size = actions.size
        // The loop below reads exactly two indices, so the action list must hold at least two
        // entries.
        if (2 > size) {
            throw IllegalArgumentException("Invalid number of compat actions: 2 > $size.")
        }
        // Each compat index must fall in [0, size-1]; with six actions, only 0 to 5 pass.
        for (i in 0 until 2) {
            val index = compatActionIndices[i]
            if (index < 0 || index >= size) {
                throw IllegalArgumentException("Index $index in compatActionIndices out of range: [0, ${size - 1}]")
            }
        }
        notificationBuilder.b = ArrayList(actions)
        // Copies the indices so that later edits to the local array cannot reach the builder.
        notificationBuilder.c = Arrays.copyOf(compatActionIndices, 2)
        notificationBuilder.a = ExpandedControlsActivity::class.java.name
        // A value of 15000L is 15 seconds in milliseconds.
        notificationBuilder.q = 15000L
        val notificationOptions: i_2 = notificationBuilder.a()
        h_2().a()
        val imagePicker: pe.c_2 = ImagePickerImpl()
        val expandedControllerName = ExpandedControlsActivity::class.java.name
        val imagePickerBinder: g0_2 = imagePicker.zza()
        val mediaOptions = a_2(
            "com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            expandedControllerName,
            imagePickerBinder as IBinder,
            notificationOptions,
            false,
            true
        )
        val namespaces = ArrayList<String>()
        val launchOptions = j_2()
        val extraEntries = ArrayList<String>()
        val mediaOptionsHolder = g1_2(mediaOptions)
        Log.d("ChromeCast", "[options] stopReceiverApplicationWhenEndingSession=true")
        // Returns null when no media options resolve, and that null goes straight into the
        // options.
        val resolvedMediaOptions = mediaOptionsHolder.a(c_2.s) as a_2?
        val primaryDefault = c_2.q
        val secondaryDefault = c_2.r
        return c_2(
            "YOUR_CAST_APP_ID",
            namespaces,
            true,
            launchOptions,
            true,
            resolvedMediaOptions,
            true,
            0.05000000074505806,
            false,
            false,
            false,
            extraEntries,
            true,
            false,
            primaryDefault,
            secondaryDefault
        )
    }

    @Override
    override fun getAdditionalSessionProviders(context: Context): List<f_2>? {
        // Null means no session providers beyond the default Cast one.
        return null
    }

    class ImagePickerImpl : pe.c_2() {
        @Override
        override fun onPickImage(
            mediaMetadata: ne.m_2?,
            hints: b_2
        ): xe.a_2? {
            // Null metadata, or metadata that fails p(), yields no image.
            return if (mediaMetadata == null || !mediaMetadata.p()) {
                null
            } else {
                // A single image is returned for every hint type, so index 1 is read only when
                // more than one exists.
                if (mediaMetadata.a.size == 1) {
                    return mediaMetadata.a[0] as xe.a_2?
                } else {
                    // 提示类型为 0 时取第一张图，否则取第二张
                    if (hints.a == 0) {
                        return mediaMetadata.a[0] as xe.a_2?
                    }
                    return mediaMetadata.a.get(1) as xe.a_2?
                }
            }
        }
    }
}
