/*
 * Shares one UnPeekLiveData carrying SaveVideoProgress values between whoever posts and observes
 * them.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.model.SaveVideoProgress

class VideoProgressLiveData : UnPeekLiveData<SaveVideoProgress>() {
    companion object {
        private var sInstance: VideoProgressLiveData? = null

        @MainThread
        fun get(): VideoProgressLiveData {
            // The first call constructs it, and later calls return the stored instance rather than
            // a new one.
            sInstance = sInstance ?: VideoProgressLiveData()
            return sInstance!!
        }
    }
}
