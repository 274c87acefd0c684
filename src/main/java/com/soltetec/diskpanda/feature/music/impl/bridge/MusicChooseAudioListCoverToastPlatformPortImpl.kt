/*
 * Shows short toast messages for the music list cover chooser.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import android.widget.Toast

import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverToastPlatformPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class MusicChooseAudioListCoverToastPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : MusicChooseAudioListCoverToastPlatformPort {
    /**
     * Uses the application context injected at construction, so callers pass only the message
     * text.
     */
    override fun showShort(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
