/*
 * Collection payload that adds count, cover and playlist_id beside the entries, all nullable and
 * defaulting to null.
 */
package com.soltetec.diskpanda.core.network.theater.model

import com.soltetec.diskpanda.core.model.IMDBInfo

data class MovieCollectListV2ResponseDto(
    val count: Int? = null,
    val cover: String? = null,
    val list: List<IMDBInfo>? = null,
    val playlist_id: Int? = null,
)
