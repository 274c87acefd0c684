/*
 * Holds two separate nullable lists with the same user element type, so callers check both.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareUserListResponseDto(
    val user_list: List<ShareUserNetworkDto>? = null,
    val list: List<ShareUserNetworkDto>? = null
)
