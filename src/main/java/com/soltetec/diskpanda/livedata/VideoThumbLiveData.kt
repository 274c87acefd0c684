/*
 * Holds a single shared UnPeekLiveData carrying a pair of strings.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class VideoThumbLiveData : UnPeekLiveData<Pair<String, String>>() {
    companion object {
        private var sInstance: VideoThumbLiveData? = null

        @MainThread
        fun get(): VideoThumbLiveData {
            // It is created on the first call and reused afterwards by every caller.
            sInstance = sInstance ?: VideoThumbLiveData()
            return sInstance!!
        }
    }
}
