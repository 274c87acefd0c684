/*
 * Provides one shared UnPeekLiveData of Boolean, obtained through get() wherever it is posted or
 * observed.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AddCloudTaskLiveData constructor(): UnPeekLiveData<Boolean>() {

    companion object {

        @MainThread
        fun get(): AddCloudTaskLiveData {
            // The first call creates the instance and later calls return the same one; this stays
            // single only under the @MainThread contract.
            sInstance = sInstance ?: AddCloudTaskLiveData()
            return sInstance!!
        }

        private var sInstance: AddCloudTaskLiveData? = null
    }
}
