/*
 * Holds five optional user strings, the same fields as ShareFileUserEntry except nickname.
 */
package com.soltetec.diskpanda.core.model

data class ShareUser(
    val uid_org: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val username: String? = null,
    val uid: String? = null,
)
