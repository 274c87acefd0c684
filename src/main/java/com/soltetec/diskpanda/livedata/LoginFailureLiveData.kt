/*
 * Shares one login-failure Boolean app-wide through a lazily built UnPeekLiveData.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class LoginFailureLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: LoginFailureLiveData? = null

        @MainThread
        fun get(): LoginFailureLiveData {
            // The check and the creation are not synchronized, so get() must stay on the main
            // thread, as annotated.
            return sInstance ?: run {
                sInstance = LoginFailureLiveData()
                sInstance!!
            }
        }
    }
}
