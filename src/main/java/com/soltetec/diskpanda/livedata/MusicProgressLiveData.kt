/*
 * Shares a pair of Long values through one MutableLiveData that get() creates lazily; observers
 * that attach late still receive the most recent pair.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import kotlin.Pair

class MusicProgressLiveData : MutableLiveData<Pair<Long, Long>>() {
    companion object {
        private var sInstance: MusicProgressLiveData? = null

        @MainThread
        fun get(): MusicProgressLiveData {
            return sInstance ?: run {
                sInstance = MusicProgressLiveData()
                sInstance!!
            }
        }
    }
}
