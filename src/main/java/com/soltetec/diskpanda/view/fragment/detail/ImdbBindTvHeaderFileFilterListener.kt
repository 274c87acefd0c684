/*
 * Lets the file picker show an entry only if its name is a video file or it is a directory (is_dir
 * == 1), so the user can browse into folders.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class ImdbBindTvHeaderFileFilterListener : FileSelectFragment.FileFilterListener {
    override fun onSelect(filePreviewModel: FilePreviewModel, shareFid: String?, shareUid: String?, parentIsShared: Int): Boolean {
        return CommonUtils.isVideoFile(filePreviewModel.file_name) || filePreviewModel.is_dir == 1
    }
}
