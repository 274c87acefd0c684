/*
 * Shares one MutableLiveData of MusicFile; unlike the UnPeekLiveData holders nearby, a plain
 * MutableLiveData replays its latest value to each newly active observer.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.soltetec.diskpanda.core.model.MusicFile

class CurrMusicLiveData: MutableLiveData<MusicFile>() {
    companion object {
        private var sInstance: CurrMusicLiveData? = null

        @MainThread
        fun get(): CurrMusicLiveData {
            if (sInstance == null) {
                sInstance = CurrMusicLiveData()
            }
            return sInstance!!
        }
    }
}
