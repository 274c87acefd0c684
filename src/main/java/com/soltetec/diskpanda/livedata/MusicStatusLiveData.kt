/*
 * Shares a Boolean app-wide in one MutableLiveData; the lazy creation in get() is not
 * synchronized, so it relies on callers being on the main thread.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

class MusicStatusLiveData : MutableLiveData<Boolean>() {
    companion object {
        private var sInstance: MusicStatusLiveData? = null

        @MainThread
        fun get(): MusicStatusLiveData {
            return sInstance ?: run {
                sInstance = MusicStatusLiveData()
                sInstance!!
            }
        }
    }
}
