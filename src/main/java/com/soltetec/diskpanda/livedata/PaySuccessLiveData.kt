/*
 * One shared Boolean UnPeekLiveData, created on the first get() call; later calls return that
 * stored instance unchanged.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class PaySuccessLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: PaySuccessLiveData? = null

        @MainThread
        fun get(): PaySuccessLiveData {
            sInstance = sInstance ?: PaySuccessLiveData()
            return sInstance!!
        }
    }
}
