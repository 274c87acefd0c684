/*
 * Collection payload that carries only an optional list of IMDBInfo entries.
 */
package com.soltetec.diskpanda.core.network.theater.model

import com.soltetec.diskpanda.core.model.IMDBInfo

data class MovieCollectListResponseDto(val list: List<IMDBInfo>? = null)
