/*
 * Snapshot of account display data where every field has a default, so the no-argument constructor
 * yields a blank state.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

/**
 * Space amounts, percent and coins are kept as ready-made text, so no arithmetic happens in this
 * class.
 */
data class MyAccountUiState(
    val avatar: String = "",
    val username: String = "",
    val vip: Int = 0,
    val family: Int = 0,
    val email: String = "",
    val uid: String = "",
    val spaceDesc: String = "",
    val febCoins: String = "",
    val timezone: String = "",
    val planDesc: String = "",
    val usedSpaceText: String = "",
    val totalSpaceText: String = "",
    val usedSubSpaceText: String = "",
    val originTotalSpaceText: String = "",
    val spacePercent: String = "",
    val spaceOver: Boolean = false,
    val vipExpires: String = "",
)
