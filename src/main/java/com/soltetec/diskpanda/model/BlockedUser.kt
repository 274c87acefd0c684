/*
 * Describes one blocked account; all four fields may be null.
 */
package com.soltetec.diskpanda.model

data class BlockedUser(
    val avatar: String? = null,
    val uid: String? = null,
    val username: String? = null,
    val email: String? = null,
)
