/*
 * Provides one shared Int-valued UnPeekLiveData through get(), so every poster and observer uses
 * the same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RenewChannelLiveData : UnPeekLiveData<Int>() {
    companion object {
        private var sInstance: RenewChannelLiveData? = null

        @MainThread
        fun get(): RenewChannelLiveData {
            // Lazily created once, which makes the non-null assertion below hold.
            sInstance = if (sInstance != null) sInstance else RenewChannelLiveData()

            return sInstance!!
        }
    }
}
