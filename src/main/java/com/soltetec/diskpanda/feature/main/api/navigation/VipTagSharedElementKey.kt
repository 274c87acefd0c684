/*
 * Keys a shared element by the vip and family pair, and both values must match for equality.
 */
package com.soltetec.diskpanda.feature.main.api.navigation

data class VipTagSharedElementKey(
    val vip: Int,
    val family: Int,
)
