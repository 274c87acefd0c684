/*
 * Replaces the adapter's rows with the response's file list, or an empty list when it is null,
 * then calls afterLoadLocalData(false).
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel

private fun FileStageredPreviewFragment.showLoadedFileList(responseData: BaseResponse<FileListResponse>) {
    mAdapter.setList(responseData.data.file_list ?: arrayListOf())
    afterLoadLocalData(false)
}
