/*
 * share_list may be null, so callers must handle null as well as empty.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareCollaborationLinkListResponseDto(
    val share_list: List<ShareCollaborationLinkNetworkDto>? = null
)
