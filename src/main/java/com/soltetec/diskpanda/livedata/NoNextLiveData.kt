/*
 * Keeps one shared Boolean MutableLiveData, built lazily by get(); every caller observes or posts
 * to that same instance.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class NoNextLiveData : MutableLiveData<Boolean>() {
    companion object {
        private var sInstance: NoNextLiveData? = null

        @MainThread
        fun get(): NoNextLiveData {
            sInstance = sInstance ?: NoNextLiveData()
            return sInstance!!
        }
    }
}
