/*
 * Provides one process-wide String UnPeekLiveData via get(), shared by every poster and observer.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class StartUploadLiveData : UnPeekLiveData<String>() {
    companion object {
        private var sInstance: StartUploadLiveData? = null

        @MainThread
        fun get(): StartUploadLiveData {
            // Only the first call allocates, so sInstance is non-null from here on.
            sInstance = if (sInstance != null) sInstance else StartUploadLiveData()

            return sInstance!!
        }
    }
}
