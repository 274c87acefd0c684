package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 复制链接页导航键。
 */
@Serializable
data class CreateCopyLinkNavKey(
    val fid: String = "",
    val fromUid: String = "",
    val fidsJson: String = "",
    val transferId: String = "0",
    val isNewTransferWizard: Boolean = false,
) : DiskPandaNavKey
