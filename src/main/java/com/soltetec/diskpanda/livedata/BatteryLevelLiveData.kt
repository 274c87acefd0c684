/*
 * Provides a single shared UnPeekLiveData of Int, so every caller of get() sees the same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class BatteryLevelLiveData constructor(): UnPeekLiveData<Int>() {

    companion object {

        @MainThread
        fun get(): BatteryLevelLiveData {
            // The first call creates the instance and later calls reuse it; the missing lock makes
            // the @MainThread rule required.
            sInstance = sInstance ?: BatteryLevelLiveData()
            return sInstance!!
        }

        private var sInstance: BatteryLevelLiveData? = null
    }
}
