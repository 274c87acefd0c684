/*
 * Shares a mutable ArrayList of EncodeModel entries through one lazily created holder; observers
 * receive the list object itself, so changes made to it in place are not announced as new values.
 */
package com.bradetro.videoplayer.livedata

import androidx.annotation.MainThread
import com.bradetro.videoplayer.model.EncodeModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class TransCodeDataLivaData : UnPeekLiveData<ArrayList<EncodeModel>>() {

    companion object {

        private var sInstance: TransCodeDataLivaData? = null

        @MainThread
        fun get(): TransCodeDataLivaData {
            val instance = sInstance ?: TransCodeDataLivaData()
            sInstance = instance
            return instance
        }
    }
}
