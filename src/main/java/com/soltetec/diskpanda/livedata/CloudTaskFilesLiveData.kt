/*
 * Shares one lazily built UnPeekLiveData holding an ArrayList of CloudTaskItem.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.soltetec.diskpanda.model.CloudTaskItem
import java.util.ArrayList

/**
 * LiveData keeps the list reference it was given, so changing that ArrayList in place afterwards
 * notifies no observer.
 */
class CloudTaskFilesLiveData: UnPeekLiveData<ArrayList<CloudTaskItem>>() {
    companion object {
        private var sInstance: CloudTaskFilesLiveData? = null

        @MainThread
        fun get(): CloudTaskFilesLiveData {
            if(sInstance == null) {
                sInstance = CloudTaskFilesLiveData()
            }
            return sInstance!!
        }
    }

}
