/*
 * Keeps one shared Boolean UnPeekLiveData; get() creates it on the first call and then hands every
 * caller that same instance.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *  首次加载本地文件列表
 */
class FirstLoadFileListLiveData : UnPeekLiveData<Boolean>() {

    companion object {
        private lateinit var sInstance: FirstLoadFileListLiveData

        @MainThread
        fun get(): FirstLoadFileListLiveData {
            // Later calls skip construction and reuse the stored object.
            sInstance = if (::sInstance.isInitialized) sInstance else FirstLoadFileListLiveData()
            return sInstance
        }
    }

}
