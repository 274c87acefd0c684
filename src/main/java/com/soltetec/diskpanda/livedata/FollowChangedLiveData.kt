/*
 * Keeps a single app-wide UnPeekLiveData of Boolean, created lazily by get() and reused by all
 * later callers.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FollowChangedLiveData : UnPeekLiveData<Boolean>() {

    companion object {
        private lateinit var sInstance: FollowChangedLiveData

        @MainThread
        fun get(): FollowChangedLiveData {
            // Creation has no lock, so get() belongs on the main thread.
            sInstance = if (::sInstance.isInitialized) sInstance else FollowChangedLiveData()
            return sInstance
        }
    }

}
