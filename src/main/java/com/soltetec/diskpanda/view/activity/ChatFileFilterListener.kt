/*
 * Accepts every file offered to FileSelectFragment: onSelect returns true for any arguments.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class ChatFileFilterListener: FileSelectFragment.FileFilterListener {
    /**
     * None of the four arguments is read, so neither sharing fields nor parentIsShared changes the
     * result.
     */
    override fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        shareUid: String?,
        parentIsShared: Int
    ): Boolean {
        return true
    }
}
