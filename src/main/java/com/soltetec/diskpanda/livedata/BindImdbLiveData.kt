/*
 * Holds one shared UnPeekLiveData of a Pair of two Strings, whose order is set by whoever posts
 * it.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlin.Pair

class BindImdbLiveData constructor() : UnPeekLiveData<Pair<String, String>>() {

    companion object {

        @MainThread
        fun get(): BindImdbLiveData {
            // The instance is created lazily on the first call and returned afterwards; it is
            // single only while callers stay on the main thread.
            sInstance = sInstance ?: BindImdbLiveData()
            return sInstance!!
        }

        private var sInstance: BindImdbLiveData? = null
    }
}
