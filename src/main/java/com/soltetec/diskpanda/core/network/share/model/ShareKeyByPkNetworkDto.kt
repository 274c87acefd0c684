/*
 * Pairs a share key with its pwd string; both default to null.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareKeyByPkNetworkDto(
    val share_key: String? = null,
    val pwd: String? = null
)
