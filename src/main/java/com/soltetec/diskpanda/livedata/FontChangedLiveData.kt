/*
 * Keeps a single app-wide UnPeekLiveData of String; the companion holds one instance, built by the
 * first get() call.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FontChangedLiveData : UnPeekLiveData<String>() {

    companion object {
        private lateinit var sInstance: FontChangedLiveData

        @MainThread
        fun get(): FontChangedLiveData {
            // Every later call returns the stored object.
            sInstance = if (::sInstance.isInitialized) sInstance else FontChangedLiveData()
            return sInstance
        }
    }
}
