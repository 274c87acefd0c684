/*
 * Keeps one shared LiveData carrying a triple of strings for all callers.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class TtsInfoLiveData : MutableLiveData<Triple<String, String, String>>() {
    companion object {
        private var sInstance: TtsInfoLiveData? = null

        @MainThread
        fun get(): TtsInfoLiveData {
            // The first call creates the instance, and each later call reuses it.
            sInstance = sInstance ?: TtsInfoLiveData()
            return sInstance!!
        }
    }
}
