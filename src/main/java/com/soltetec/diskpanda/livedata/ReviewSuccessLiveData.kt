/*
 * Keeps one Boolean UnPeekLiveData for the whole process; every get() call returns that same
 * instance.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ReviewSuccessLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: ReviewSuccessLiveData? = null

        @MainThread
        fun get(): ReviewSuccessLiveData {
            // Allocated on first use only; the assignment just above guarantees the !! succeeds.
            sInstance = if (sInstance != null) sInstance else ReviewSuccessLiveData()

            return sInstance!!
        }
    }
}
