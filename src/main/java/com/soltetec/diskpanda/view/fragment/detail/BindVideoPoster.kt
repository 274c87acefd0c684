/*
 * Fills the detail poster, remark badge and play overlay from fileModel. Local mode hides the
 * badge and duration and shows a thumbnail. Otherwise the badge follows the remark, and the poster
 * is either the file at localPath or thumb_big, shown with the play overlay and progress.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible

import java.io.File

/**
 * 绑定本地/网络海报、角标与播放门面
 */
fun VideoBrowserFragment.bindVideoPoster(isLocal: Boolean) {
    if (isLocal) {
        // Only the first download record for this fid is used; without one, the model's own thumb
        // is loaded instead.
        val download = DownloadFileHelper.getInstance().findDownloadByFid(fileModel?.fid).firstOrNull()
        if (download != null) {
            binding.flMark.gone()
            binding.tvTimeSize.gone()
            GlideUtils.load(context, download.thumb, binding.ivPoster)
        } else {
            binding.flMark.gone()
            binding.tvTimeSize.gone()
            GlideUtils.load(context, fileModel?.thumb, binding.ivPoster)
        }
        return
    }
    binding.tvMark.textColor(context, R.color.action_text_color)
    //有备注时显示角标
    if (!fileModel?.remark.isNullOrBlank()) {
        binding.flMark.visible()
        binding.tvMark.text = fileModel?.remark
    } else {
        binding.flMark.gone()
    }
    //有本地路径时直接加载本地文件作为封面
    if (!fileModel?.localPath.isNullOrBlank()) {
        // localPath is used as the directory that holds file_name; a null path or name becomes an
        // empty string.
        val download = File(fileModel?.localPath?: "", fileModel?.file_name?: "")
        GlideUtils.load(context, download, binding.ivPoster)
        //音乐文件不显示播放门面
        if (CommonUtils.isMusicFile(fileModel?.file_name)) {
            binding.flMovie.gone()
        }
    } else {
        //显示播放门面并加载大图封面
        hideLoadingView()
        binding.flMovie.visible()
        setPlayProgress()
        GlideUtils.load(context, fileModel?.thumb_big, binding.ivPoster)
    }
}
