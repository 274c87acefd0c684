/*
 * Fetches the share record for one SharedLink and either stops with a toast when it has expired or
 * opens its first file. Image files open in an XPopup viewer, and video files go to the player
 * with every video entry of shareLinks as the list. Files of any other type are ignored without a
 * message. load suspends on the deferred request. Null data, share or file_list throws
 * NullPointerException, and an empty file_list throws NoSuchElementException.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.toFilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 分享链接项加载器
 *
 * 功能：加载单个分享链接的文件信息，根据文件类型进行相应处理（查看图片或播放视频）
 */
class ShareLinkItemLoader(
    private val item: SharedLink,
    private val activity: FollowRecentActivity,
    private val shareLinks: ArrayList<SharedLink>,
) {
    /**
     * 载入并处理分享链接项
     *
     * @param scope 协程作用域
     */
    suspend fun load(scope: CoroutineScope) {
        // 构建文件查询API参数并发起请求获取共享文件信息
        val response = Api.queryShareFile(item.key, item.password ?: "")
            .netRequestApiDeferred<ShareFileResponse>(scope).await()
        // Nothing here catches a missing data field, so the exception reaches the caller of load.
        val result = response.data!!

        // 检查链接是否过期
        if (result.share!!.expire != 0L && (result.share.expire * 1000 < System.currentTimeMillis())) {
            // Reached when expire is nonzero and, read as seconds (×1000 against
            // currentTimeMillis), lies in the past; e.g. expire 100 becomes 100000 ms and counts
            // as expired, while 0 never expires.
            ToastUtils.showShort("This file is expired")
            // Returning skips all file handling, so an expired link opens nothing.
            return
        }

        // 获取文件预览模型
        val fileModel = result.file_list!!.first()

        // 根据文件类型进行相应处理
        if (CommonUtils.isPicFile(fileModel.file_name)) {
            // 图片文件处理
            var url = fileModel.thumb
            // A null thumb_big makes the safe call yield null, which is not false, so thumb is
            // kept; only a non-blank thumb_big replaces it.
            if (fileModel.thumb_big?.isNullOrBlank() == false) {
                url = fileModel.thumb_big
            }
            XPopup.Builder(activity).asImageViewer(
                null, url, SmartGlideImageLoader()
            ).show()
        } else if (CommonUtils.isVideoFile(fileModel.file_name)) {
            // 视频文件处理
            val fileList = shareLinks.filter {
                // Filters by each link's own file name, so the list holds all video links passed
                // in, not just this item.
                CommonUtils.isVideoFile(it.file_name)
            }
            // The filtered list is copied into a new ArrayList before being handed to the player.
            VideoPlayUtils.playVideo(
                activity,
                activity,
                activity,
                activity.supportFragmentManager,
                fileModel.toFilePreviewModel(),
                ArrayList(fileList),
                "",
                "",
            )
        }
    }
}
