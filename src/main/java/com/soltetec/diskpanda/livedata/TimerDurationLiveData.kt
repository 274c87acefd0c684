/*
 * Keeps one shared MutableLiveData of Long; unlike the UnPeekLiveData holders, a plain
 * MutableLiveData delivers its latest value to observers that subscribe later.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class TimerDurationLiveData : MutableLiveData<Long>() {
    companion object {
        private var sInstance: TimerDurationLiveData? = null

        @MainThread
        fun get(): TimerDurationLiveData {
            // Created on first call only.
            sInstance = if (sInstance != null) sInstance else TimerDurationLiveData()

            return sInstance!!
        }
    }
}
