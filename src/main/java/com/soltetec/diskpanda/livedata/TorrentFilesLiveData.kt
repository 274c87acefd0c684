/*
 * Exposes one shared UnPeekLiveData carrying a TorrentFileItem, so every get() caller posts to and
 * observes the same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.model.TorrentFileItem

class TorrentFilesLiveData : UnPeekLiveData<TorrentFileItem>() {
    companion object {
        private var sInstance: TorrentFilesLiveData? = null

        @MainThread
        fun get(): TorrentFilesLiveData {
            // The first call builds the instance and later calls return it, so the non-null
            // assertion below always holds.
            sInstance = if (sInstance != null) sInstance else TorrentFilesLiveData()

            return sInstance!!
        }
    }
}
