/*
 * Shares one login-success Boolean app-wide; get() builds the UnPeekLiveData on the first call and
 * returns that same object on later calls.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class LoginSuccessLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: LoginSuccessLiveData? = null

        @MainThread
        fun get(): LoginSuccessLiveData {
            return sInstance ?: run {
                sInstance = LoginSuccessLiveData()
                sInstance!!
            }
        }
    }
}
