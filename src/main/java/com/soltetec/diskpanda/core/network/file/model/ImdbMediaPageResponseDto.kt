/*
 * Holds one page of IMDBInfo items plus a total, which default to null and 0.
 */
package com.soltetec.diskpanda.core.network.file.model

import com.soltetec.diskpanda.core.model.IMDBInfo

internal data class ImdbMediaPageResponseDto(
    val total: Int = 0,
    val list: List<IMDBInfo>? = null
)
