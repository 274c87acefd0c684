/*
 * Shares one MutableLiveData carrying a DownloadUrl; get() builds it once, so every screen reading
 * it sees the same value.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.soltetec.diskpanda.model.DownloadUrl

class PlayMusicLiveData : MutableLiveData<DownloadUrl>() {
    companion object {
        private var sInstance: PlayMusicLiveData? = null

        @MainThread
        fun get(): PlayMusicLiveData {
            sInstance = sInstance ?: PlayMusicLiveData()
            return sInstance!!
        }
    }
}
