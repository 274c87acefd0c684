/*
 * Holds one process-wide LiveData of SelectAudioTack, created lazily on the first get() call.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.bradetro.videoplayer.model.SelectAudioTack
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AudioUrlLoadedLiveData : UnPeekLiveData<SelectAudioTack>() {
    companion object {

        /**
         * Stays null until the first get().
         */
        private var sInstance: AudioUrlLoadedLiveData? = null

        @MainThread
        fun get(): AudioUrlLoadedLiveData {
            // Only the first call allocates; later calls keep the stored object.
            sInstance = sInstance ?: AudioUrlLoadedLiveData()
            return sInstance!!
        }
    }
}
