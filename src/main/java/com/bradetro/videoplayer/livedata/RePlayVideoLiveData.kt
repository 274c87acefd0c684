/*
 * Shared Boolean holder named for replaying video; get() creates it on the first call and caches
 * it, so every caller posts to and observes the same object.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RePlayVideoLiveData : UnPeekLiveData<Boolean>() {

    companion object {

        private var sInstance: RePlayVideoLiveData? = null

        /**
         * The lazy init has no locking, so callers are limited to the main thread.
         */
        @MainThread
        fun get(): RePlayVideoLiveData {
            val instance = sInstance ?: RePlayVideoLiveData()
            sInstance = instance
            return instance
        }
    }
}
