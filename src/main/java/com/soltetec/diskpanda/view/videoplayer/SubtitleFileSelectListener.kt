/*
 * Handles a file picked in the file selector as the subtitle for the playing video. The view model
 * is asked to fetch its URL and save it into the subtitle cache.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import java.io.File

//文件选择选中单机
class SubtitleFileSelectListener(val fragment: VideoPlayerFragment):FileSelectFragment.FileSelectListener{
    override fun fileSelect(
        files: ArrayList<FilePreviewModel>,
        parentId: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
        specialFile: Boolean
    ) {
        // Only the first selected file is used, and an empty selection does nothing.
        files.firstOrNull()?.let {
            fragment.viewModel.getSubtitleUrl(
                CommonUtils.getRealFid(
                    it.fid,
                    it.fid_org
                ),
                parentFidOrg,
                parentFromUid,
                File(
                    "${Constant.DIR_WEB_DOWNLOAD_SUBTITLE}${File.separator}${fragment.filePreviewModel.fid}",
                    it.file_name
                )
            )
        }

    }

}
