/*
 * Same lazy single-instance holder for a Boolean MutableLiveData; observers added later still
 * receive its latest stored value.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class NoPreLiveData : MutableLiveData<Boolean>() {
    companion object {
        private var sInstance: NoPreLiveData? = null

        @MainThread
        fun get(): NoPreLiveData {
            sInstance = sInstance ?: NoPreLiveData()
            return sInstance!!
        }
    }
}
