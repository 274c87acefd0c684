/*
 * Feature-side twin of the transcode UI platform port, with the same three bindings and callbacks.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.widget.FrameLayout
import android.widget.TextView

interface PlaybackTranscodeUiPort {
    fun bindNotifyPreference(textView: TextView, enabled: Boolean, onToggle: () -> Unit)
    fun bindQueueRank(textView: TextView, rank: String)
    fun showTranscodeHint(host: FrameLayout, status: Int, onClose: () -> Unit)
}
