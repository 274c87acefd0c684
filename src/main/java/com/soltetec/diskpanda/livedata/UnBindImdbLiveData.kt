/*
 * Keeps a single shared UnPeekLiveData holding a pair of strings.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UnBindImdbLiveData : UnPeekLiveData<Pair<String, String>>() {
    companion object {
        private var sInstance: UnBindImdbLiveData? = null

        @MainThread
        fun get(): UnBindImdbLiveData {
            // The instance is built on the first call and returned unchanged by every later one.
            sInstance = sInstance ?: UnBindImdbLiveData()
            return sInstance!!
        }
    }
}
