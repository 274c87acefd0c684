/*
 * Loads one shared link and previews its first file inside the activity. It queries the share
 * through the API helper, stops with a toast if the share has expired, then opens an image viewer
 * for picture files or starts video playback for video files, passing the caller's list filtered
 * to videos as the playlist. Files of any other type are left without a preview.
 */
package com.soltetec.diskpanda.view.activity.sub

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

import kotlinx.coroutines.coroutineScope

suspend fun  ChannelActivity.loadShareLinkItem(shareLink: SharedLink, shareLinkList: ArrayList<SharedLink>){
    coroutineScope {
        // A missing password is sent as an empty string.
        val map = Api.queryShareFile(shareLink.key, shareLink.password ?: "")
        // Adds the common request parameters and sends the query as an encrypted POST or a GET
        val loadResponse = map.netRequestApiDeferred<ShareFileResponse>(this)
        val productData = loadResponse.await().data

        // expire 0 means no expiry; otherwise it is in seconds, so expire 100 becomes 100000 ms
        // before comparing with the current time.
        if (productData.share!!.expire !=0L && productData.share.expire * 1000 < System.currentTimeMillis()){
            ToastUtils.showShort("This file is expired")
            // Leaves only the coroutineScope block, skipping the preview.
            return@coroutineScope
        }
        // Only the first listed file is previewed; an empty list makes first() throw.
        val playFile = productData.file_list!!.first().toFilePreviewModel()
        if (CommonUtils.isPicFile(playFile.file_name)){
            // Prefers the large thumbnail unless it is null or blank.
            val preview_url = if (playFile.thumb_big.isNullOrBlank()){
                playFile.thumb
            }else{
                playFile.thumb_big
            }

            XPopup.Builder(this@loadShareLinkItem)
                .asImageViewer(null, preview_url, SmartGlideImageLoader())
                .show()

        }else if(CommonUtils.isVideoFile(playFile.file_name)){
            // The playlist comes from the caller's list, keeping only entries whose file_name is a
            // video.
            val videoList =
                ArrayList<SharedLink>(shareLinkList.filter { CommonUtils.isVideoFile(it.file_name) })

            VideoPlayUtils.playVideo(
                this@loadShareLinkItem,
                this@loadShareLinkItem,
                this@loadShareLinkItem,
                this@loadShareLinkItem.supportFragmentManager,
                playFile,
                ArrayList(videoList),
                "",
                ""
            )
        }

    }
}
