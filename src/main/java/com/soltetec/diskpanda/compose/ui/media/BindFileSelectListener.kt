/*
 * Turns a file chosen in the file picker into a BindFile action for the show with this imdbId and
 * sends it to the detail view model.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

import java.util.ArrayList

class BindFileSelectListener(
    private val viewModel: TvShowDetailViewModel,
    private val imdbId: String
) : FileSelectFragment.FileSelectListener {
    override fun fileSelect(
        files: ArrayList<FilePreviewModel>,
        parentId: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        specialFile: Boolean
    ) {
        // Only the first selected file is bound, and first() throws if the list is empty.
        val info = files.first()
        // A null oss_fid or parentFidOrg is sent as an empty string, and a null or blank
        // parentFromUid is replaced by oriUid from UserDataHelper.
        viewModel.sendAction(
            TvShowDetailAction.BindFile(
                imdbId,
                getUsefulFid(info),
                info.oss_fid ?: "",
                parentFidOrg ?: "",
                if (parentFromUid.isNullOrBlank()) UserDataHelper.getInstance().oriUid else parentFromUid
            )
        )
    }
}
