/*
 * Keeps a single Boolean UnPeekLiveData reachable through get(), so all callers post and observe
 * one object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class StartDownloadingLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: StartDownloadingLiveData? = null

        @MainThread
        fun get(): StartDownloadingLiveData {
            // The first call creates it; afterwards the stored instance is reused, so !! never
            // throws.
            sInstance = if (sInstance != null) sInstance else StartDownloadingLiveData()

            return sInstance!!
        }
    }
}
