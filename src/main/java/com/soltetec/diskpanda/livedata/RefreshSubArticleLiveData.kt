/*
 * Keeps one process-wide Boolean UnPeekLiveData, so every get() caller posts to and observes the
 * same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RefreshSubArticleLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: RefreshSubArticleLiveData? = null

        @MainThread
        fun get(): RefreshSubArticleLiveData {
            // Created on the first call and reused afterwards, so the !! below never throws.
            sInstance = if (sInstance != null) sInstance else RefreshSubArticleLiveData()

            return sInstance!!
        }
    }
}
