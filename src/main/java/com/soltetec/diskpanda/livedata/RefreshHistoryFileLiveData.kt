/*
 * Lazily created, app-wide Boolean UnPeekLiveData; once get() runs, the companion field holds it
 * for the rest of the process.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RefreshHistoryFileLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: RefreshHistoryFileLiveData? = null

        @MainThread
        fun get(): RefreshHistoryFileLiveData {
            sInstance = sInstance ?: RefreshHistoryFileLiveData()
            return sInstance!!
        }
    }
}
