/*
 * Immutable state for the user screen: storage usage as formatted text plus raw Long sizes, and
 * profile, vip, family and expiry fields.
 */
package com.soltetec.diskpanda.compose.ui.main.user

data class UserScreenUiState(
    val usedSpaceText: String,
    val totalSpaceText: String,
    val usedSubSpaceText: String,
    val originTotalSpaceText: String,
    val usedSpace: Long,
    val usedSubSpace: Long,
    val totalSpace: Long,
    val spaceOver: Boolean,
    val spacePercent: String,
    val username: String,
    val avatar: String,
    val vip: Int,
    val family: Int,
    val vipExpires: String,

    )
