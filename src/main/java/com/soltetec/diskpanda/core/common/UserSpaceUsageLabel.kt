package com.soltetec.diskpanda.core.common

/** Texts of a storage usage line: used, total, percent, and whether the quota is exceeded. */
data class UserSpaceUsageLabel(
    val usedText: String,
    val totalText: String,
    val percentText: String,
    val overQuota: Boolean,
)

/** Sizes as "1.5GB", the percent of [used] in [total] (not capped at 100). */
fun userSpaceUsageLabel(used: Long, total: Long): UserSpaceUsageLabel = UserSpaceUsageLabel(
    usedText = byte2FitMemorySize(used.coerceAtLeast(0)),
    totalText = byte2FitMemorySize(total.coerceAtLeast(0)),
    percentText = calPercentCanOver(used, total),
    overQuota = total > 0 && used > total,
)
