package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 訂閱中心 Action。
 * [dismissRequestId] 与 [FebCoinSubManageDismissHandlers] 配对，关闭时回调。
 */
@Serializable
data class FebCoinSubManageNavKey(
    val dismissRequestId: String = "",
) : DiskPandaNavKey
