/*
 * Lazily creates and caches one ChangeLanguageLiveData carrying a Boolean; the elvis form builds
 * it only while sInstance is still null.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ChangeLanguageLiveData: UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: ChangeLanguageLiveData? = null

        @MainThread
        fun get(): ChangeLanguageLiveData {
            return sInstance ?: ChangeLanguageLiveData().also { sInstance = it }
        }
    }
}
