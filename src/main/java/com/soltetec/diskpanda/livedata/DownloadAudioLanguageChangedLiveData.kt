/*
 * Shares one MutableLiveData of Boolean, created on the first get(); being a plain
 * MutableLiveData, it hands its last value to observers that start later.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class DownloadAudioLanguageChangedLiveData: MutableLiveData<Boolean>() {
    companion object {
        private var sInstance: DownloadAudioLanguageChangedLiveData? = null

        @MainThread
        fun get(): DownloadAudioLanguageChangedLiveData {
            if (sInstance == null) {
                sInstance = DownloadAudioLanguageChangedLiveData()
            }
            return sInstance!!
        }
    }
}
