/*
 * Carries a list of strings paired with an Int through one shared UnPeekLiveData; the companion's
 * get() creates it once and reuses it after that.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlin.Pair

class MarkWatchLiveData : UnPeekLiveData<Pair<ArrayList<String>, Int>>() {
    companion object {
        private var sInstance: MarkWatchLiveData? = null

        @MainThread
        fun get(): MarkWatchLiveData {
            return sInstance ?: run {
                sInstance = MarkWatchLiveData()
                sInstance!!
            }
        }
    }
}
