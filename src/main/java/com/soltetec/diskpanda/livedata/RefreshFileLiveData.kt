/*
 * Holds one shared UnPeekLiveData whose value is a String rather than a Boolean, created lazily on
 * the first get() call.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RefreshFileLiveData : UnPeekLiveData<String>() {
    companion object {
        private var sInstance: RefreshFileLiveData? = null

        @MainThread
        fun get(): RefreshFileLiveData {
            sInstance = sInstance ?: RefreshFileLiveData()
            return sInstance!!
        }
    }
}
