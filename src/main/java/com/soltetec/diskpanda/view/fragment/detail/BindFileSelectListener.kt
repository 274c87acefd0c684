/*
 * Binds the first file picked in the file selector to the fragment's imdbId through its view
 * model, passing the parent's from-uid and fid_org along.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class BindFileSelectListener(private val fragment: ImdbBindMovieFragment) : FileSelectFragment.FileSelectListener {
    override fun fileSelect(
        files: ArrayList<FilePreviewModel>,
        parentId: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        specialFile: Boolean,
    ) {
        // An empty list does nothing. With several files, only the one at index 0 is bound and the
        // rest are ignored.
        files.takeIf { it.isNotEmpty() }?.apply {
            getOrNull(0)?.let { file ->
                fragment.viewModel.bindImdb(
                    file.oss_fid,
                    fragment.imdbId,
                    CommonUtils.getRealFid(file.fid, file.fid_org),
                    parentFromUid,
                    parentFidOrg,
                    file
                )
            }
        }
    }
}
