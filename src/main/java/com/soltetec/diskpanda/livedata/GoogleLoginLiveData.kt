/*
 * Keeps one shared Boolean UnPeekLiveData; the companion creates it on the first get() and returns
 * that same object on every later call.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *  googleLogin
 */
class GoogleLoginLiveData : UnPeekLiveData<Boolean>() {

    companion object {
        private lateinit var sInstance: GoogleLoginLiveData

        @MainThread
        fun get(): GoogleLoginLiveData {
            // Assigning the field back to itself keeps the existing instance.
            sInstance = if (::sInstance.isInitialized) sInstance else GoogleLoginLiveData()
            return sInstance
        }
    }

}
