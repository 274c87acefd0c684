/*
 * Lazily built Boolean UnPeekLiveData held in a companion field, so every caller of get() observes
 * and updates the same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RefreshShareLinkLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: RefreshShareLinkLiveData? = null

        @MainThread
        fun get(): RefreshShareLinkLiveData {
            sInstance = sInstance ?: RefreshShareLinkLiveData()
            return sInstance!!
        }
    }
}
