/*
 * A single shared LiveData holding an Int, reached through a lazily built get() singleton.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class DialogCountLiveData : UnPeekLiveData<Int>() {
    companion object {

        private var sInstance: DialogCountLiveData? = null

        @MainThread
        fun get(): DialogCountLiveData {
            // Reuses the stored instance when one exists.
            sInstance = sInstance ?: DialogCountLiveData()
            return sInstance!!
        }
    }
}
