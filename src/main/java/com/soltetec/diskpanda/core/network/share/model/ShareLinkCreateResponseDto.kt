/*
 * Carries a link and its password, both nullable strings defaulting to null.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareLinkCreateResponseDto(
    val link: String? = null,
    val password: String? = null
)
