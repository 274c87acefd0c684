/*
 * Distributes MusicFile lists through one shared UnPeekLiveData; get() creates the instance
 * lazily, and every later call from the main thread returns that same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.model.MusicFile

class MusicFileRefreshLiveData : UnPeekLiveData<List<MusicFile>>() {
    companion object {
        private var sInstance: MusicFileRefreshLiveData? = null

        @MainThread
        fun get(): MusicFileRefreshLiveData {
            return sInstance ?: run {
                sInstance = MusicFileRefreshLiveData()
                sInstance!!
            }
        }
    }
}
