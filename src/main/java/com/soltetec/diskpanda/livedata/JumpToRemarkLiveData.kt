/*
 * Keeps one app-wide UnPeekLiveData carrying a Pair of Int and Double; get() creates it lazily and
 * hands every caller that one instance.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *  跳转到备注
 */
class JumpToRemarkLiveData : UnPeekLiveData<Pair<Int,Double>>() {

    companion object {
        private lateinit var sInstance: JumpToRemarkLiveData

        @MainThread
        fun get(): JumpToRemarkLiveData {
            // Only the first call constructs the object.
            sInstance = if (::sInstance.isInitialized) sInstance else JumpToRemarkLiveData()
            return sInstance
        }
    }
}
