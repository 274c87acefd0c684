/*
 * Keeps one shared Boolean UnPeekLiveData; the first get() call constructs it, and later calls
 * return the stored instance.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *  最后一个加载完成 结束外部刷新
 */
class LoadLastCompleteLiveData : UnPeekLiveData<Boolean>() {

    companion object {
        private lateinit var sInstance: LoadLastCompleteLiveData

        @MainThread
        fun get(): LoadLastCompleteLiveData {
            // The isInitialized check prevents a read of the unassigned lateinit field, which
            // would throw.
            sInstance = if (::sInstance.isInitialized) sInstance else LoadLastCompleteLiveData()
            return sInstance
        }
    }

}
