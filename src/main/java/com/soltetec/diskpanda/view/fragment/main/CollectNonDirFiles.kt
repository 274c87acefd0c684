/*
 * Posts a new list of the adapter's rows whose viewType is 1 and whose is_dir is not 1 to the
 * shared file-list LiveData.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel

/** Posts the non-directory file items to FileListLiveData. */
internal fun FileTablePreviewFragment.collectNonDirFiles() {
    // Any exception is swallowed, and then nothing is posted.
    try {
        FileListLiveData.get().postValue(
            ArrayList<FilePreviewModel>(
                mAdapter.data
                    .filter { it.viewType == 1 }
                    .filter { it.is_dir != 1 }
            )
        )
    } catch (e: Exception) {
    }
}
