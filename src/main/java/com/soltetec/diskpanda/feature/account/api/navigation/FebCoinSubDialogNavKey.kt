package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 「FE幣訂閱」Action。[dismissRequestId] 与 [FebCoinSubDialogDismissHandlers] 配对，关闭时回调。
 */
@Serializable
data class FebCoinSubDialogNavKey(
    val dismissRequestId: String = "",
) : DiskPandaNavKey
