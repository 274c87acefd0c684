/*
 * Shared Boolean holder for the right-dialog close flag; get() creates it once and returns it on
 * every later call, so all observers see the same instance.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RightDialogCloseLiveData : UnPeekLiveData<Boolean>() {

    companion object {

        private var sInstance: RightDialogCloseLiveData? = null

        @MainThread
        fun get(): RightDialogCloseLiveData {
            val instance = sInstance ?: RightDialogCloseLiveData()
            sInstance = instance
            return instance
        }
    }
}
