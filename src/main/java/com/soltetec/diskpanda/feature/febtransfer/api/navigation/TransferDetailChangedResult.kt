package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import kotlinx.serialization.Serializable

/**
 * 任务详情变更结果标记。
 */
@Serializable
data object TransferDetailChangedResult
