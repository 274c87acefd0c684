/*
 * Keeps one app-wide Boolean UnPeekLiveData; get() creates it once, so all senders and observers
 * share the same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *  发起过加载更多的都需要刷新一下
 */
class LoadMoreCompleteLiveData : UnPeekLiveData<Boolean>() {

    companion object {
        private lateinit var sInstance: LoadMoreCompleteLiveData

        @MainThread
        fun get(): LoadMoreCompleteLiveData {
            // The check-then-assign has no lock, so callers keep to the main thread.
            sInstance = if (::sInstance.isInitialized) sInstance else LoadMoreCompleteLiveData()
            return sInstance
        }
    }

}
