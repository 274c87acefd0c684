/*
 * Value key: two instances are equal only when both vip and family match.
 */
package com.soltetec.diskpanda.compose.util

data class VipTagSharedElementKey(val vip: Int, val family: Int)
