/*
 * Tags each listed file with an adapter view type, shows the list in the adapter, then runs the
 * local-data follow-up with false.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FileListResponse

internal fun FileThumbNoFileNamePreviewFragment.applyLocalFileList(
    response: BaseResponse<FileListResponse>
) {
    // view types: 3 = video, 2 = picture, 4 = music list, 1 = anything else
    response.data.file_list?.forEach { item ->
        if (com.soltetec.diskpanda.utils.CommonUtils.isVideoFile(item.file_name)) {
            item.viewType = 3
        } else if (com.soltetec.diskpanda.utils.CommonUtils.isPicFile(item.file_name)) {
            item.viewType = 2
        } else if (item.is_music_list > -1) {
            item.viewType = 4
        } else {
            item.viewType = 1
        }
    }
    // A null file list shows as an empty list.
    mAdapter.setList(response.data.file_list ?: arrayListOf())
    afterLoadLocalData(false)
}
