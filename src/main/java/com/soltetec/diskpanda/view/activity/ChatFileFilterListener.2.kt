package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class ChatFileFilterListener : FileSelectFragment.FileFilterListener {
    override fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        shareUid: String?,
        parentIsShared: Int
    ): Boolean {
        // Every file is accepted. No filtering applies.
        return true
    }
}
