/*
 * Shares a list of subtitles from the com.avery.subtitle model package, not this app's own
 * Subtitle class, through a single holder that get() creates on the first call and reuses.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.avery.subtitle.model.Subtitle
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TransCodeSubtitlesLiveData : UnPeekLiveData<List<Subtitle>>() {

    companion object {
        private var sInstance: TransCodeSubtitlesLiveData? = null

        @MainThread
        fun get(): TransCodeSubtitlesLiveData {
            val instance = sInstance ?: TransCodeSubtitlesLiveData()
            sInstance = instance
            return instance
        }
    }
}
