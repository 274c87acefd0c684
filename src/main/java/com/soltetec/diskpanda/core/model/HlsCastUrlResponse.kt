/*
 * Holds one optional cast URL string, which is null when none is given.
 */
package com.soltetec.diskpanda.core.model

data class HlsCastUrlResponse(
    val cast_url: String? = null,
    ) {
}
