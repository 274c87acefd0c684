/*
 * Keeps one process-wide UnPeekLiveData of Boolean, handed out by get() so all observers see the
 * same object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AddAccountSuccessLiveData constructor(): UnPeekLiveData<Boolean>() {

    companion object {

        @MainThread
        fun get(): AddAccountSuccessLiveData {
            // Lazily created on the first call and then returned unchanged; the null check has no
            // lock, so it relies on main-thread callers.
            sInstance = sInstance ?: AddAccountSuccessLiveData()
            return sInstance!!
        }

        private var sInstance: AddAccountSuccessLiveData? = null
    }
}
