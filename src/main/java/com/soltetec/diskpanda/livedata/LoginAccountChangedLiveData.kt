/*
 * Keeps one shared Boolean UnPeekLiveData, built by the first get() call and returned to every
 * later caller without being recreated.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *  登录的账户变更
 */
class LoginAccountChangedLiveData : UnPeekLiveData<Boolean>() {

    companion object {
        private lateinit var sInstance: LoginAccountChangedLiveData

        @MainThread
        fun get(): LoginAccountChangedLiveData {
            // The main-thread rule keeps two threads from each creating an instance.
            sInstance = if (::sInstance.isInitialized) sInstance else LoginAccountChangedLiveData()
            return sInstance
        }
    }

}
