/*
 * Shares one MutableLiveData of an ArrayList of FilePreviewModel; because LiveData keeps its
 * latest value, new observers receive the last list that was set.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

class FileListLiveData : MutableLiveData<ArrayList<FilePreviewModel>>() {

    companion object {
        /**
         * Stays unassigned until get() first runs.
         */
        private lateinit var sInstance: FileListLiveData

        @MainThread
        fun get(): FileListLiveData {
            sInstance = if (::sInstance.isInitialized) sInstance else FileListLiveData()
            return sInstance
        }
    }
}
