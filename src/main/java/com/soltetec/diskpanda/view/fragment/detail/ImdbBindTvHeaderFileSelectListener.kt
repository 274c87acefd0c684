/*
 * Binds the picked file to the title shown in the fragment header: the first selected file goes to
 * bindImdb with the imdb_id from videoInfo, which is null when videoInfo or its imdb_info is
 * missing.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class ImdbBindTvHeaderFileSelectListener(private val fragment: ImdbBindTvFragment) : FileSelectFragment.FileSelectListener {
    override fun fileSelect(files: ArrayList<FilePreviewModel>, parentId: String?, parentFidOrg: String?, parentFromUid: String?, specialFile: Boolean) {
        val filePreviewModel = files.first()
        val viewModel = fragment.viewModel
        val oss_fid = filePreviewModel.oss_fid
        val videoInfo = fragment.videoInfo
        // Passes -1 where the episode listener passes an episode's list position.
        viewModel.bindImdb(oss_fid, videoInfo?.imdb_info?.imdb_id, CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org), parentFromUid, parentFidOrg, filePreviewModel, -1)
    }
}
