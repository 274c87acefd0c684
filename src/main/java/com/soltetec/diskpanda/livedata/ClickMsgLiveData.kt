/*
 * Shares one UnPeekLiveData whose value is a Pair of two Strings; get() builds it once and then
 * returns that same instance.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ClickMsgLiveData: UnPeekLiveData<Pair<String, String>>() {
    companion object {
        private var sInstance: ClickMsgLiveData? = null

        @MainThread
        fun get(): ClickMsgLiveData {
            if(sInstance == null) {
                sInstance = ClickMsgLiveData()
            }
            return sInstance!!
        }
    }
}
