/*
 * Plain value for one user: two ids, avatar, email and username, all non-null Strings.
 */
package com.soltetec.diskpanda.core.data.share.model

data class ShareUserEntry(
    val uidOrg: String,
    val avatar: String,
    val email: String,
    val username: String,
    val uid: String,
)
