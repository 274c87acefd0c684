/*
 * Carries a username and an avatar string, each nullable with a null default.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareFileUserNetworkDto(
    val username: String? = null,
    val avatar: String? = null
)
