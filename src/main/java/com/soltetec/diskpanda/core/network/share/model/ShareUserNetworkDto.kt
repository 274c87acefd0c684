/*
 * Holds five nullable string fields that identify and describe one user, each defaulting to null.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareUserNetworkDto(
    val uid_org: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val username: String? = null,
    val uid: String? = null
)
