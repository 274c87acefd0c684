/*
 * Accepts an entry in the file selector only when CommonUtils recognises its name as a subtitle
 * file or when it is a directory (is_dir == 1); every other file is rejected.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class SubtitleFileFilter:FileSelectFragment.FileFilterListener {
    override fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        shareUid: String?,
        parentIsShared: Int
    ): Boolean {
        return CommonUtils.isSubtitleFile(filePreviewModel.file_name)||filePreviewModel.is_dir == 1
    }
}
