/*
 * Keeps one shared UnPeekLiveData of String, built on the first get() call; the null check has no
 * lock, so callers stay on the main thread.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ChangeFileSortLiveData: UnPeekLiveData<String>() {
    companion object {
        private var sInstance: ChangeFileSortLiveData? = null

        @MainThread
        fun get(): ChangeFileSortLiveData {
            if (sInstance == null) {
                sInstance = ChangeFileSortLiveData()
            }
            return sInstance!!
        }
    }
}
