/*
 * Replaces the adapter's rows with a loaded file list, then calls afterLoadLocalData(false).
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileListResponse

internal fun FileListPreviewFragment.applyLoadedFileList(response: BaseResponse<FileListResponse>) {
    // A null file_list becomes an empty list, which clears the rows.
    mAdapter.setList(response.data.file_list ?: arrayListOf())
    afterLoadLocalData(false)
}
