/*
 * Replaces the adapter's list with a locally loaded file-list response, then finishes loading.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileListResponse

import java.util.ArrayList

fun BigScreenFileListPreviewFragment.applyLocalFileList(response: BaseResponse<FileListResponse>) {
    // A null file_list clears the list.
    mAdapter.setList(response.data.file_list ?: ArrayList())
    afterLoadLocalData(false)
}
