/*
 * Shares one UnPeekLiveData of an ArrayList of DownloadUrl, so the same list stream reaches every
 * caller of get().
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import java.util.ArrayList

class DownloadUrlsLiveData : UnPeekLiveData<ArrayList<DownloadUrl>>() {

    companion object {
        private lateinit var sInstance: DownloadUrlsLiveData

        @MainThread
        fun get(): DownloadUrlsLiveData {
            // The isInitialized check avoids reading the lateinit field before it is assigned,
            // which would throw UninitializedPropertyAccessException.
            sInstance = if (::sInstance.isInitialized) sInstance else DownloadUrlsLiveData()
            return sInstance
        }
    }

}
