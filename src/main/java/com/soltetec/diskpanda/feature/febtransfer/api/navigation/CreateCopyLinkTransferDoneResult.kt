package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import kotlinx.serialization.Serializable

/**
 * 创建分享传输完成后回传的结果。
 */
@Serializable
data class CreateCopyLinkTransferDoneResult(
    val isNewTransferWizard: Boolean,
)
