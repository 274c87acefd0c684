/*
 * Holds a single Boolean UnPeekLiveData that every get() caller shares for posting and observing.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ThemeModeLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: ThemeModeLiveData? = null

        @MainThread
        fun get(): ThemeModeLiveData {
            // Created on first use and returned unchanged afterwards, which keeps the !! safe from
            // throwing.
            sInstance = if (sInstance != null) sInstance else ThemeModeLiveData()

            return sInstance!!
        }
    }
}
