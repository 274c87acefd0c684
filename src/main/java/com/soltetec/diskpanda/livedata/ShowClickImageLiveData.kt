/*
 * Holds one shared UnPeekLiveData whose value is a pair of two strings, obtained through get() by
 * both posters and observers.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ShowClickImageLiveData : UnPeekLiveData<Pair<String, String>>() {
    companion object {
        private var sInstance: ShowClickImageLiveData? = null

        @MainThread
        fun get(): ShowClickImageLiveData {
            // Lazily created; later calls return the same instance.
            sInstance = if (sInstance != null) sInstance else ShowClickImageLiveData()

            return sInstance!!
        }
    }
}
