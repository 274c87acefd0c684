/*
 * Immutable display data for the user tab: preformatted space strings sit beside raw Long amounts,
 * with name, avatar, expiry text and integer status fields.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class UserTabUiState(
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
    val vipExpires: String
)
