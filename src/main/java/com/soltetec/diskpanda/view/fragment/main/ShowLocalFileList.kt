package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel

/** Sets the local file list and updates loading state. */
internal fun FileTablePreviewFragment.showLocalFileList(res: BaseResponse<FileListResponse>) {
    // A null file_list becomes an empty list, so the adapter is always cleared rather than left
    // holding stale rows.
    mAdapter.setList(res.data.file_list ?: ArrayList<FilePreviewModel>())
    afterLoadLocalData(false)
}
