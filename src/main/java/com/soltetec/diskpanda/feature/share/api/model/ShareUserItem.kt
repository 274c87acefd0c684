/*
 * Immutable value holder for five string fields describing one user.
 */
package com.soltetec.diskpanda.feature.share.api.model

/**
 * Every field defaults to an empty string, so it can be built with no arguments.
 */
data class ShareUserItem(
    val uidOrg: String = "",
    val avatar: String = "",
    val email: String = "",
    val username: String = "",
    val uid: String = ""
)
