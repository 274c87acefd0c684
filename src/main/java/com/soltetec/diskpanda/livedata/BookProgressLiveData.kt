/*
 * Shares one app-wide UnPeekLiveData of BookProgressData, obtained through get() by both the code
 * that posts progress and the code that observes it.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.model.BookProgressData

class BookProgressLiveData constructor(): UnPeekLiveData<BookProgressData>() {

    companion object {

        @MainThread
        fun get(): BookProgressLiveData {
            // Built on the first call and reused after that; the check-then-assign has no
            // synchronization, so this must run on the main thread.
            sInstance = sInstance ?: BookProgressLiveData()
            return sInstance!!
        }

        private var sInstance: BookProgressLiveData? = null
    }
}
