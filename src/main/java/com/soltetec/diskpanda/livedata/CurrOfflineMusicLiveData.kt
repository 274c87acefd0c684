/*
 * Shares one MutableLiveData of DownloadFile, created on the first main-thread get(); because it
 * is a plain MutableLiveData, observers added later still receive the last file set.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.soltetec.diskpanda.db.entity.DownloadFile

/**
 * 当前要播放的离线音乐
 */
class CurrOfflineMusicLiveData: MutableLiveData<DownloadFile>() {
    companion object {
        private var sInstance: CurrOfflineMusicLiveData? = null

        @MainThread
        fun get(): CurrOfflineMusicLiveData {
            if (sInstance == null) {
                sInstance = CurrOfflineMusicLiveData()
            }
            return sInstance!!
        }
    }
}
