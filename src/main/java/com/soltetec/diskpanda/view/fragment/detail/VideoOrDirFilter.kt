/*
 * Accepts in the file selector only entries that CommonUtils counts as video by name, or
 * directories with is_dir equal to 1. The share arguments are ignored.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class VideoOrDirFilter : FileSelectFragment.FileFilterListener {
    override fun onSelect(filePreviewModel: FilePreviewModel, shareFid: String?, shareUid: String?, parentIsShared: Int): Boolean {
        return CommonUtils.isVideoFile(filePreviewModel.file_name) || filePreviewModel.is_dir == 1
    }
}
