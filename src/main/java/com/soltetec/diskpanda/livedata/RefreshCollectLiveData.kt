/*
 * Keeps a single Boolean UnPeekLiveData in the companion; get() fills the field only while it is
 * null, then returns it.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RefreshCollectLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: RefreshCollectLiveData? = null

        @MainThread
        fun get(): RefreshCollectLiveData {
            sInstance = sInstance ?: RefreshCollectLiveData()
            return sInstance!!
        }
    }
}
