/*
 * Posts the fragment's file rows (viewType 1, is_dir not 1) to the shared FileListLiveData,
 * ignoring any exception.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.FileListLiveData

internal class DebouncedItemClickTask(
    private val fragment: BigScreenFileListPreviewFragment
) {

    fun run() {
        try {
            // postValue delivers a fresh ArrayList copy to observers on the main thread.
            FileListLiveData.get().postValue(
                ArrayList(fragment.mAdapter.data.filter { it.viewType == 1 && it.is_dir != 1 })
            )
        } catch (e: Exception) {
        }
    }
}
