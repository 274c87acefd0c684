/*
 * Binds the file picked in the picker to one episode: the first selected file, that episode's
 * imdb_id and its list position go to the fragment's viewModel.bindImdb.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.fragment.FileSelectFragment

class ImdbBindTvEpisodeFileSelectListener(private val fragment: ImdbBindTvFragment, private val item: BindEpisode, private val position: Int) : FileSelectFragment.FileSelectListener {
    override fun fileSelect(files: ArrayList<FilePreviewModel>, parentId: String?, parentFidOrg: String?, parentFromUid: String?, specialFile: Boolean) {
        // files.first() throws on an empty list, so the picker must deliver at least one file; any
        // extra files are ignored.
        val filePreviewModel = files.first()
        fragment.viewModel.bindImdb(filePreviewModel.oss_fid, item.imdb_id, CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org), parentFromUid, parentFidOrg, filePreviewModel, position)
    }
}
