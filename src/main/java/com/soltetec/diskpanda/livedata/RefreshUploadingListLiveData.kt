/*
 * Holds a single Boolean UnPeekLiveData shared by all callers of get(), letting separate screens
 * exchange updates through one object.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RefreshUploadingListLiveData : UnPeekLiveData<Boolean>() {
    companion object {
        private var sInstance: RefreshUploadingListLiveData? = null

        @MainThread
        fun get(): RefreshUploadingListLiveData {
            // Only the first call allocates; later calls keep the stored instance.
            sInstance = if (sInstance != null) sInstance else RefreshUploadingListLiveData()

            return sInstance!!
        }
    }
}
