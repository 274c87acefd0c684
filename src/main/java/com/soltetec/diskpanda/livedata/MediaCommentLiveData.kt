/*
 * Publishes String values to every observer through a single app-wide UnPeekLiveData, which get()
 * creates on first use and returns unchanged afterwards.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MediaCommentLiveData : UnPeekLiveData<String>() {
    companion object {
        private var sInstance: MediaCommentLiveData? = null

        @MainThread
        fun get(): MediaCommentLiveData {
            return sInstance ?: run {
                sInstance = MediaCommentLiveData()
                sInstance!!
            }
        }
    }
}
