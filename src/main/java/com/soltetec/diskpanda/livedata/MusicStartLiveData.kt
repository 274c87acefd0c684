/*
 * Holds a shared Boolean in a plain MutableLiveData that is created on the first get() call and
 * then reused; new observers receive the last value.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class MusicStartLiveData : MutableLiveData<Boolean>() {
    companion object {
        private var sInstance: MusicStartLiveData? = null

        @MainThread
        fun get(): MusicStartLiveData {
            return sInstance ?: run {
                sInstance = MusicStartLiveData()
                sInstance!!
            }
        }
    }
}
