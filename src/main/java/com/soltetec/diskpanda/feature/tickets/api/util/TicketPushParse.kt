/*
 * Reads a positive ticket id from a push payload Bundle, accepting either an Int or a numeric
 * string value.
 */
package com.soltetec.diskpanda.feature.tickets.api.util

import android.os.Bundle

/**
 * 解析推送 data 中得工单 id
 */
fun Bundle?.parseTicketIdFromPushData(): Int? {
    if (this == null) return null
    val n = getInt("ticket_id", -1)
    if (n > 0) return n
    val s = getString("ticket_id")?.trim() ?: return null
    s.toIntOrNull()?.takeIf { it > 0 }?.let { return it }
    return null
}
