package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import kotlinx.serialization.Serializable

/**
 * 任务链接变更结果标记。
 */
@Serializable
data object TransferLinksChangedResult
