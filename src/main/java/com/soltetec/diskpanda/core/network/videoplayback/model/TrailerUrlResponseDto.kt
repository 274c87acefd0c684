/*
 * Carries the nullable best_link field of a trailer lookup response.
 */
package com.soltetec.diskpanda.core.network.videoplayback.model

data class TrailerUrlResponseDto(
    val best_link: String? = null,
)
