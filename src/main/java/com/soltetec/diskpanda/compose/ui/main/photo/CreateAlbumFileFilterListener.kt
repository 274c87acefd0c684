/*
 * Decides which entries the file picker lets through while an album is being created. An entry
 * passes if its file name marks it as a picture or a video, or if is_dir equals 1.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class CreateAlbumFileFilterListener : FileSelectFragment.FileFilterListener {

    /**
     * Only file_name and is_dir affect the result; the share ids and parentIsShared are ignored.
     */
    override fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        shareUid: String?,
        parentIsShared: Int
    ): Boolean {
        return CommonUtils.isPicFile(filePreviewModel.file_name) || CommonUtils.isVideoFile(
            filePreviewModel.file_name
        ) || filePreviewModel.is_dir == 1
    }

}
