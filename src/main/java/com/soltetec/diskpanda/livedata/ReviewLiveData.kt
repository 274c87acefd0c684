/*
 * Exposes a single Boolean UnPeekLiveData through get(), shared across every caller.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ReviewLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: ReviewLiveData? = null

        @MainThread
        fun get(): ReviewLiveData {
            // The first call builds it and every later call returns the stored object, so the !!
            // cannot fail.
            sInstance = if (sInstance != null) sInstance else ReviewLiveData()

            return sInstance!!
        }
    }
}
