/*
 * Exposes one shared UnPeekLiveData through which UploadSuccessEvent values are posted and
 * observed.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.model.UploadSuccessEvent

class UploadFileSuccessLiveData : UnPeekLiveData<UploadSuccessEvent>() {
    companion object {
        private var sInstance: UploadFileSuccessLiveData? = null

        @MainThread
        fun get(): UploadFileSuccessLiveData {
            // The elvis assignment builds the instance once, and later calls skip construction and
            // return it, so every observer shares one stream.
            sInstance = sInstance ?: UploadFileSuccessLiveData()
            return sInstance!!
        }
    }
}
