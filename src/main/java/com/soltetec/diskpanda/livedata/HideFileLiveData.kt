/*
 * Keeps one app-wide UnPeekLiveData of String; get() builds it once, so every sender and observer
 * uses the same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *  隐藏book show other
 */
class HideFileLiveData : UnPeekLiveData<String>() {

    companion object {
        private lateinit var sInstance: HideFileLiveData

        @MainThread
        fun get(): HideFileLiveData {
            // The lazy build is unguarded, so calls stay on the main thread.
            sInstance = if (::sInstance.isInitialized) sInstance else HideFileLiveData()
            return sInstance
        }
    }

}
