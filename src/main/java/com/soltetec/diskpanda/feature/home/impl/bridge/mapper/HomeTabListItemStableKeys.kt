package com.soltetec.diskpanda.feature.home.impl.bridge.mapper

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto

/**
 * Each subtype is copied separately because copy exists only on the concrete data classes; a new
 * subtype must be added here or the when stops compiling.
 */
fun HomeTabListItemDto.withStableUuid(stableId: String): HomeTabListItemDto =
    when (this) {
        is HomeTabListItemDto.Title -> copy(stableId = stableId)
        is HomeTabListItemDto.Files -> copy(stableId = stableId)
        is HomeTabListItemDto.Media -> copy(stableId = stableId)
        is HomeTabListItemDto.Theater -> copy(stableId = stableId)
        is HomeTabListItemDto.Recommend -> copy(stableId = stableId)
        is HomeTabListItemDto.Share -> copy(stableId = stableId)
        is HomeTabListItemDto.Recent -> copy(stableId = stableId)
        is HomeTabListItemDto.MusicDiscovery -> copy(stableId = stableId)
    }
