/*
 * Holds one shared LiveData carrying a single string value for all callers.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class UpdateListenerChapterLiveData : MutableLiveData<String>() {
    companion object {
        private var sInstance: UpdateListenerChapterLiveData? = null

        @MainThread
        fun get(): UpdateListenerChapterLiveData {
            // It is created only when first requested, and later calls hand back the same object.
            sInstance = sInstance ?: UpdateListenerChapterLiveData()
            return sInstance!!
        }
    }
}
