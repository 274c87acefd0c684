/*
 * Broadcasts Boolean values through a single UnPeekLiveData; get() creates it once, stores it in
 * the companion and returns it on later calls.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MusicStopLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: MusicStopLiveData? = null

        @MainThread
        fun get(): MusicStopLiveData {
            return sInstance ?: run {
                sInstance = MusicStopLiveData()
                sInstance!!
            }
        }
    }
}
