/*
 * Shares one UnPeekLiveData carrying an AudioListInfo value, so every caller of get() posts to and
 * observes the same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.model.AudioListInfo

class AudioListInfoLiveData constructor() : UnPeekLiveData<AudioListInfo>() {

    companion object {

        @MainThread
        fun get(): AudioListInfoLiveData {
            // The instance is created lazily on the first access and reused afterwards; the check
            // has no lock, so callers must stay on the main thread.
            sInstance = sInstance ?: AudioListInfoLiveData()
            return sInstance!!
        }

        private var sInstance: AudioListInfoLiveData? = null
    }
}
