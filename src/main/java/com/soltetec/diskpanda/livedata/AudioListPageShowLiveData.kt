/*
 * Keeps one process-wide UnPeekLiveData of Boolean, reachable through get(), that both posters and
 * observers use.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AudioListPageShowLiveData constructor(): UnPeekLiveData<Boolean>() {

    companion object {

        @MainThread
        fun get(): AudioListPageShowLiveData {
            // The instance is created on first use and returned unchanged afterwards; the
            // assignment just above is what makes the !! below non-null.
            sInstance = sInstance ?: AudioListPageShowLiveData()
            return sInstance!!
        }

        private var sInstance: AudioListPageShowLiveData? = null
    }
}
