/*
 * Shares one LiveData that reports a status taken from a three-value enum.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class TtsStatusLiveData : MutableLiveData<TtsStatusLiveData.TtsStatus>() {
    enum class TtsStatus {
        PLAYING, PAUSE, STOP
    }

    companion object {
        private var sInstance: TtsStatusLiveData? = null

        @MainThread
        fun get(): TtsStatusLiveData {
            // The instance is built on the first call and reused afterwards, so every caller
            // shares one status.
            sInstance = sInstance ?: TtsStatusLiveData()
            return sInstance!!
        }
    }
}
