/*
 * Keeps one shared UnPeekLiveData of String, a separate instance from ChangeFileSortLiveData, so
 * the two values never overwrite each other; get() creates it once.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class CurrFileSortLiveData: UnPeekLiveData<String>() {
    companion object {
        private var sInstance: CurrFileSortLiveData? = null

        @MainThread
        fun get(): CurrFileSortLiveData {
            if (sInstance == null) {
                sInstance = CurrFileSortLiveData()
            }
            return sInstance!!
        }
    }
}
