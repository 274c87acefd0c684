/*
 * Single Boolean UnPeekLiveData kept in a companion field; the first get() call creates it, and
 * every later call returns that instance.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RefreshShareMembersLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: RefreshShareMembersLiveData? = null

        @MainThread
        fun get(): RefreshShareMembersLiveData {
            sInstance = sInstance ?: RefreshShareMembersLiveData()
            return sInstance!!
        }
    }
}
