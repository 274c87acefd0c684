/*
 * Holds a single String-valued UnPeekLiveData shared by all get() callers for posting and
 * observing.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TranscodeCompleteLiveData : UnPeekLiveData<String>() {
    companion object {
        private var sInstance: TranscodeCompleteLiveData? = null

        @MainThread
        fun get(): TranscodeCompleteLiveData {
            // Allocated only on the first call; the stored instance is returned afterwards, so !!
            // never throws.
            sInstance = if (sInstance != null) sInstance else TranscodeCompleteLiveData()

            return sInstance!!
        }
    }
}
