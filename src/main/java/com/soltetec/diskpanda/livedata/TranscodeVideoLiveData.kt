/*
 * Provides one process-wide Boolean UnPeekLiveData through get(), so every caller shares the same
 * object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TranscodeVideoLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: TranscodeVideoLiveData? = null

        @MainThread
        fun get(): TranscodeVideoLiveData {
            // Lazily created on first use, then reused on every later call, which keeps the !!
            // from throwing.
            sInstance = if (sInstance != null) sInstance else TranscodeVideoLiveData()

            return sInstance!!
        }
    }
}
