/*
 * Accepts a file-select entry when CommonUtils.isPicFile matches its name or is_dir equals 1; the
 * share id, share uid and parentIsShared arguments are never consulted.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class PicFileFilter :FileSelectFragment.FileFilterListener{
    override fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        shareUid: String?,
        parentIsShared: Int
    ): Boolean {
        return CommonUtils.isPicFile(filePreviewModel.file_name) || filePreviewModel.is_dir == 1
    }
}
