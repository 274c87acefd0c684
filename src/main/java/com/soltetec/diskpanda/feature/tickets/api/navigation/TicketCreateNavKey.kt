package com.soltetec.diskpanda.feature.tickets.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * 工单新建页的导航目标。
 *
 * 可携带预填的工单类型，均带默认值，无需预填时可不传参。
 */
@Serializable
data class TicketCreateNavKey(
    /** 预填的工单类型 ID，-1 表示无预填 */
    val initialTicketTypeId: Int = -1,
    /** 预填的工单类型名称，空串表示无预填 */
    val initialTicketTypeName: String = "",
    /** 预填的工单类型描述，空串表示无预填 */
    val initialTicketTypeDesc: String = "",
) : DiskPandaNavKey
