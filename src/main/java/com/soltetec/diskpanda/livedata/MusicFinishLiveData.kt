/*
 * Holds one app-wide music-finish Boolean in an UnPeekLiveData stored in the companion; get()
 * fills the field on the first call and reuses it afterwards.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MusicFinishLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: MusicFinishLiveData? = null

        @MainThread
        fun get(): MusicFinishLiveData {
            return sInstance ?: run {
                sInstance = MusicFinishLiveData()
                sInstance!!
            }
        }
    }
}
