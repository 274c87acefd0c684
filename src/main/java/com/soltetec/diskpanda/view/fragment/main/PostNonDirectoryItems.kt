/*
 * Posts a new list to the shared file list LiveData, holding the adapter's entries whose is_dir is
 * not 1. Any exception while building or posting it is ignored.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.FileListLiveData
import com.soltetec.diskpanda.model.FilePreviewModel

private fun FileStageredPreviewFragment.postNonDirectoryItems() {
    try {
        FileListLiveData.get().postValue(ArrayList<FilePreviewModel>().apply {
            mAdapter.data.forEach {
                if (it.is_dir != 1) {
                    add(it)
                }
            }
        })
    } catch (_: Exception) {
    }
}
