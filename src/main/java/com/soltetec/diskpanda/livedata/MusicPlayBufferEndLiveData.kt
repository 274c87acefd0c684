/*
 * Exposes one app-wide UnPeekLiveData of Boolean for buffer-end values; get() constructs it on the
 * first main-thread call and returns the cached object after that.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MusicPlayBufferEndLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: MusicPlayBufferEndLiveData? = null

        @MainThread
        fun get(): MusicPlayBufferEndLiveData {
            return sInstance ?: run {
                sInstance = MusicPlayBufferEndLiveData()
                sInstance!!
            }
        }
    }
}
