/*
 * Posts a fresh list of the adapter's rows whose is_dir is not 1 to the shared FileListLiveData;
 * if the cast or the post throws, the exception is dropped and nothing is posted.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel

internal fun FileThumbNoFileNamePreviewFragment.postNonDirectoryFiles() {
    try {
        FileListLiveData.get().postValue(
            ArrayList(
                mAdapter.data.filter { (it as FilePreviewModel).is_dir != 1 }
            )
        )
    } catch (e: Exception) {
    }
}
