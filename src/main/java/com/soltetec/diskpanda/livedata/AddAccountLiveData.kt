/*
 * Holds a single shared UnPeekLiveData of Boolean that every caller reaches through get().
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AddAccountLiveData constructor(): UnPeekLiveData<Boolean>() {

    companion object {

        @MainThread
        fun get(): AddAccountLiveData {
            // The instance is created on the first call and reused afterwards; the
            // check-then-assign has no lock, so calls belong on the main thread.
            sInstance = sInstance ?: AddAccountLiveData()
            return sInstance!!
        }

        private var sInstance: AddAccountLiveData? = null
    }
}
