/*
 * Immutable record of one extra-space grant; every field defaults to zero or null.
 */
package com.soltetec.diskpanda.core.model

data class UserQuotaExtraEntry(
    val quota: Long = 0,
    val add_time: Long = 0,
    val end_time: Long = 0,
    val remark: String? = null,
    val type: String? = null,
)
