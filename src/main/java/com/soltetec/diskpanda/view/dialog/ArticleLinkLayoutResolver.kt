/*
 * Picks an item layout for a shared link from its file name alone. Video and picture files get the
 * video item layout, and every other file gets the plain link item. The position argument is
 * ignored.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.CommonUtils

object ArticleLinkLayoutResolver : (SharedLink, Int) -> Int? {
    override fun invoke(link: SharedLink, position: Int): Int? {
        return if (CommonUtils.isVideoFile(link.file_name) || CommonUtils.isPicFile(link.file_name)){
            R.layout.adapter_article_link_video_item
        }else{
            R.layout.adapter_article_link_item
        }
    }
}
