/*
 * Shares one app-wide MutableLiveData of String, so every caller of get() sets and observes the
 * same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

/**
 *  更新下载规则
 */
class DownloadRuleChangedLiveData : MutableLiveData<String>() {

    companion object {
        private lateinit var sInstance: DownloadRuleChangedLiveData

        @MainThread
        fun get(): DownloadRuleChangedLiveData {
            // The object is created on the first call, and every later call returns the stored
            // one.
            sInstance = if (::sInstance.isInitialized) sInstance else DownloadRuleChangedLiveData()
            return sInstance
        }
    }

}
