package com.soltetec.diskpanda.feature.tickets.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 工单列表页的导航目标，无参数。
 */
@Serializable
data object TicketsListNavKey : DiskPandaNavKey
