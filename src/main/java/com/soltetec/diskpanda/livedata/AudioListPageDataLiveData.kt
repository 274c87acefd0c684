/*
 * Offers one shared UnPeekLiveData of Bundle through get(), so the same object carries page data
 * between its posters and observers.
 */
package com.soltetec.diskpanda.livedata

import android.os.Bundle

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AudioListPageDataLiveData constructor() : UnPeekLiveData<Bundle>() {

    companion object {

        @MainThread
        fun get(): AudioListPageDataLiveData {
            // Lazily built on the first call and then reused; two threads racing here could each
            // build an instance, so calls stay on the main thread.
            sInstance = sInstance ?: AudioListPageDataLiveData()
            return sInstance!!
        }

        private var sInstance: AudioListPageDataLiveData? = null
    }
}
