package com.soltetec.diskpanda.feature.tickets.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 工单详情页的导航目标。
 *
 * @param ticketId 要展示的工单 ID
 */
@Serializable
data class TicketDetailNavKey(
    val ticketId: Int,
) : DiskPandaNavKey
