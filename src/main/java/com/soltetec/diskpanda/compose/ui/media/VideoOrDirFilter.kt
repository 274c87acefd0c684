/*
 * A file picker filter that keeps video files and folders, so the user can open folders while
 * looking for a video.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class VideoOrDirFilter : FileSelectFragment.FileFilterListener {
    override fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        shareUid: String?,
        parentIsShared: Int
    ): Boolean {
        // Any item that is not a video passes only when is_dir is exactly 1, and the share
        // arguments are not used.
        return CommonUtils.isVideoFile(filePreviewModel.file_name) || filePreviewModel.is_dir == 1
    }
}
