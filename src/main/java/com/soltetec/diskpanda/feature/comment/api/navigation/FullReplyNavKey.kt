package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * NavKey for the full reply screen.
 */
@Serializable
data class FullReplyNavKey(
    val fid: String = "",
    val fromUid: String = "",
    val text: String = "",
    val id: String = "",
    val repquote: String = "",
    val reply: Int = 0,
    val reviewModelJson: String = "",
) : DiskPandaNavKey
