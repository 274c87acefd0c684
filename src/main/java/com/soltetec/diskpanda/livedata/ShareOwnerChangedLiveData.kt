/*
 * Shares a single String-carrying UnPeekLiveData among all get() callers, so a posted string
 * reaches every active observer of it.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ShareOwnerChangedLiveData : UnPeekLiveData<String>() {
    companion object {
        private var sInstance: ShareOwnerChangedLiveData? = null

        @MainThread
        fun get(): ShareOwnerChangedLiveData {
            // Built once on first call and kept for later ones.
            sInstance = if (sInstance != null) sInstance else ShareOwnerChangedLiveData()

            return sInstance!!
        }
    }
}
