/*
 * Display data for a blocked user, in which every field may be null.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class BlockedUserUi(
    val uid: String?,
    val username: String?,
    val avatar: String?,
)
