/*
 * Holds a shared loading flag as a plain MutableLiveData, so observers that attach later still
 * receive the latest value; get() creates it lazily.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class MusicPlayLoadingLiveData : MutableLiveData<Boolean>() {
    companion object {
        private var sInstance: MusicPlayLoadingLiveData? = null

        @MainThread
        fun get(): MusicPlayLoadingLiveData {
            return sInstance ?: run {
                sInstance = MusicPlayLoadingLiveData()
                sInstance!!
            }
        }
    }
}
