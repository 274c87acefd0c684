/*
 * Shares one UnPeekLiveData whose value is a Pair of two Strings, created lazily by get() and
 * reused on every later call.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RefreshMsgLiveData :UnPeekLiveData<Pair<String, String>>(){
    companion object {
        private var sInstance: RefreshMsgLiveData? = null

        @MainThread
        fun get(): RefreshMsgLiveData {
            sInstance = sInstance ?: RefreshMsgLiveData()
            return sInstance!!
        }
    }
}
