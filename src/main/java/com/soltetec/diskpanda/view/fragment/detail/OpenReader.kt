/*
 * Moves the text-file detail screen from its downloading state to its ready state and opens the
 * file in ReadActivity. It hides the downloading row, shows the start button and renders the file
 * name. If the file has no thumbnail but has a local offline copy and is not a mobi file, it
 * uploads a thumbnail from that copy before launching the reader.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.UploadThumbUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.read.ReadActivity
import java.io.File

internal fun TextFileBrowserFragment.openReader() {
    binding.llDownloading.gone()
    binding.btnStart.visible()

    // Returns when the fragment has no context, but the visibility changes above still apply.
    context ?: return

    CommonUtils.setFileNameTextView(
        context,
        binding.tvFileName,
        14,
        R.color.main_text_color,
        fileModel?.file_name,
        true
    )
    fileModel?.let {
        val bookFid =
            if (it.fid_org != "0" && !it.fid_org
                    .isNullOrBlank()
            ) it.fid_org else it.fid
        val context = context ?: return@let
        // 没有缩略图且文件有本地缓存时，上传缩略图
        if (it.thumb.isNullOrBlank()) {
            val offlineFile =
                OfflineFileHelper.instance.findOfflineFileByUidFid(fileModel?.fid)
            if (offlineFile != null && !CommonUtils.isMobiFile(it.file_name)) {
                val file = File(offlineFile.path, offlineFile.fileName)
                UploadThumbUtils.uploadThumb(
                    this@openReader,
                    it.fid,
                    shareFid,
                    file
                )
            }
        }

        // Progress is read as a comma-separated string: "3,0.42" gives 3 as the Int and 0.42 as
        // the Double, and a missing or unparsable field falls back to 0 or 0.0.
        ReadActivity.start(
            context,
            it.oss_fid ?: "",
            it.parent_id ?: "",
            CommonUtils.getRealFid(it.fid, it.fid_org) ?: "",
            if (it.fid_org != "0" && !it.fid_org.isNullOrBlank()) {
                // A fid_org of "0" or blank counts as absent, so the fragment's shareFid is passed
                // instead; from_uid follows the same rule with fromUid.
                it.fid_org ?: ""
            } else {
                shareFid ?: ""
            },
            if (it.from_uid != "0" && !it.from_uid.isNullOrBlank()) {
                it.from_uid ?: ""
            } else {
                fromUid ?: ""
            },
            it.update_time,
            it.book_progress?.progress?.split(",")?.getOrNull(0)
                ?.toIntOrNull()
                ?: 0,
            it.book_progress?.progress?.split(",")?.getOrNull(1)
                ?.toDoubleOrNull()
                ?: 0.0,
            it.epub,
            it.third_data,
            FileUtils.getFileNameNoExtension(it.file_name)
        )
    }
}
