/*
 * Loads a file's video detail, then its parent list, and returns the detail paired with a
 * slash-separated folder path. Both network steps run one after the other on Dispatchers.IO.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.FileParentResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoDetail
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVideoDetailAndPath(
    filePreviewModel: FilePreviewModel
): Pair<VideoDetail, String> {
    val videoDetailTask = Api.getFileDetailInfo(
        filePreviewModel.getUsefulFid(),
        filePreviewModel.getUsefulUid()
    )
    // The non-null assertion turns a null result into a NullPointerException, so the parent list
    // is never requested when no detail comes back.
    val videoDetail: VideoDetail = withContext(Dispatchers.IO) { fetchVideoDetail(videoDetailTask, null, null)!! }
    val fileParentTask = Api.getParentList(filePreviewModel.fid)
    val fileParentResponse: FileParentResponse =
        withContext(Dispatchers.IO) { requestParentList(fileParentTask) }
    // Folder path from the parents, root first; the last reversed entry is skipped
    val path = buildString {
        // Example: list [C, B, A] reverses to A, B, C; index 2 is skipped, giving "A/B/". A null
        // list yields an empty path.
        fileParentResponse.list?.reversed()?.forEachIndexed { index, fileParentModel ->
            if (index != fileParentResponse.list.size - 1) {
                append(fileParentModel.file_name)
                append("/")
            }
        }
    }
    return videoDetail to path
}
