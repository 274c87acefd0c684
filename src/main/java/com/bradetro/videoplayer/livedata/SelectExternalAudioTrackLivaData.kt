/*
 * Shares a list of ExternalAudio entries through a single lazily created holder; code that sets
 * the list and code that observes it must both reach it through get() to be connected.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.bradetro.videoplayer.model.ExternalAudio
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class SelectExternalAudioTrackLivaData : UnPeekLiveData<List<ExternalAudio>>() {

    companion object {

        private var sInstance: SelectExternalAudioTrackLivaData? = null

        @MainThread
        fun get(): SelectExternalAudioTrackLivaData {
            val instance = sInstance ?: SelectExternalAudioTrackLivaData()
            sInstance = instance
            return instance
        }
    }
}
