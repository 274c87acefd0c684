/*
 * Keeps one shared UnPeekLiveData carrying a Pair of two Strings; get() builds it on first use and
 * returns that same instance afterwards.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FileMarkLiveData : UnPeekLiveData<Pair<String,String>>() {

    companion object {
        private lateinit var sInstance: FileMarkLiveData

        @MainThread
        fun get(): FileMarkLiveData {
            sInstance = if (::sInstance.isInitialized) sInstance else FileMarkLiveData()
            return sInstance
        }
    }
}
