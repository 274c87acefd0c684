/*
 * One page of search hits, where total defaults to zero and list to null when omitted.
 */
package com.soltetec.diskpanda.core.network.theater.model

import com.soltetec.diskpanda.core.model.IMDBInfo

data class MediaSearchListResponseDto(
    val total: Int = 0,
    val list: List<IMDBInfo>? = null,
)
