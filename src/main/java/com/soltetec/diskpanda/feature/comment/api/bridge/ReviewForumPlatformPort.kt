/*
 * Supplies the forum identity values and maps a boxType plus a music flag to an Int bbsId.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentBbsInfo

interface ReviewForumPlatformPort {
    val bbsApiAppId: String
    val bbsInfo: CommentBbsInfo
    val bbsUid: String
    fun resolveBbsId(boxType: Int, isMusicType: Boolean): Int
}
