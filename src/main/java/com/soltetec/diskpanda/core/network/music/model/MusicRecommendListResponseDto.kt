/*
 * Wraps recommended music entries; list stays null when the reply omits it.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.soltetec.diskpanda.model.MusicRecommend

data class MusicRecommendListResponseDto(
    val list: List<MusicRecommend>? = null
)
