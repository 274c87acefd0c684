package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 管理链接列表页导航键。
 */
@Serializable
data class ManageLinksNavKey(
    val fid: String,
    val fileName: String,
    val fromUid: String,
    val readOnly: Int,
) : DiskPandaNavKey
