/*
 * Shares one MutableLiveData of String created lazily by get(); an observer registering after a
 * change still gets the latest String.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

/**
 * 下载路径已变更
 */
class DownloadPathLiveData: MutableLiveData<String>() {
    companion object {
        private var sInstance: DownloadPathLiveData? = null

        @MainThread
        fun get(): DownloadPathLiveData {
            if (sInstance == null) {
                sInstance = DownloadPathLiveData()
            }
            return sInstance!!
        }
    }
}
