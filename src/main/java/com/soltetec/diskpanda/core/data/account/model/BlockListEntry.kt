/*
 * Holds a block-list entry's uid, username and avatar, all nullable.
 */
package com.soltetec.diskpanda.core.data.account.model

data class BlockListEntry(
    val uid: String?,
    val username: String?,
    val avatar: String?
)
