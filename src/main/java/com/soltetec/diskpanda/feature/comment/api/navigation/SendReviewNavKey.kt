package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 发送评论的导航目的地 */
@Serializable
data class SendReviewNavKey(
    val fid: String = "",
    val fromUid: String = "",
    val text: String = "",
    val videoId: String = "",
    val boxType: Int = 1,
    val videoTitle: String = "",
    val videoPoster: String = "",
    val videoYear: String = "",
    val videoScore: String = "",
    val year: String = "",
    val isMusicType: Boolean = false,
) : DiskPandaNavKey
