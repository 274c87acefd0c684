/*
 * Shares the latest Long value app-wide in one MutableLiveData, which get() builds lazily and
 * returns unchanged on later calls.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class NetSpeedLiveData : MutableLiveData<Long>() {
    companion object {
        private var sInstance: NetSpeedLiveData? = null

        @MainThread
        fun get(): NetSpeedLiveData {
            return sInstance ?: run {
                sInstance = NetSpeedLiveData()
                sInstance!!
            }
        }
    }
}
