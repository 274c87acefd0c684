/*
 * Shares one UnPeekLiveData of Boolean through get(), which builds it on first use; the
 * unsynchronized null check relies on the main-thread-only contract.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class DismissAddToMusicListDialogLiveData: UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: DismissAddToMusicListDialogLiveData? = null

        @MainThread
        fun get(): DismissAddToMusicListDialogLiveData {
            if (sInstance == null) {
                sInstance = DismissAddToMusicListDialogLiveData()
            }
            return sInstance!!
        }
    }
}
