/*
 * Groups a nullable file list with one nullable user record; both default to null.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareFileQueryNetworkDto(
    val file_list: List<ShareFileItemNetworkDto>? = null,
    val user: ShareFileUserNetworkDto? = null
)
