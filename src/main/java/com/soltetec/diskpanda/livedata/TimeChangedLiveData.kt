/*
 * Shares one Int-valued UnPeekLiveData across all callers of get(), so each poster and observer
 * uses one object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TimeChangedLiveData : UnPeekLiveData<Int>() {
    companion object {
        private var sInstance: TimeChangedLiveData? = null

        @MainThread
        fun get(): TimeChangedLiveData {
            // Lazily allocated once; later calls reuse it.
            sInstance = if (sInstance != null) sInstance else TimeChangedLiveData()

            return sInstance!!
        }
    }
}
