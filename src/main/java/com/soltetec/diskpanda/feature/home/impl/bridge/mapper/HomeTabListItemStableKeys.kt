/*
 * Returns a copy of any home tab list item with its uuid replaced by the given stable id, keeping
 * the item's concrete subtype and its other fields.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.mapper

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto

/**
 * The when has no else branch, so adding a subtype to HomeTabListItemDto stops this compiling
 * until a branch is added.
 */
fun HomeTabListItemDto.withStableUuid(stableId: String): HomeTabListItemDto =
    when (this) {
        is HomeTabListItemDto.Title -> copy(uuid = stableId)
        is HomeTabListItemDto.Files -> copy(uuid = stableId)
        is HomeTabListItemDto.Media -> copy(uuid = stableId)
        is HomeTabListItemDto.Theater -> copy(uuid = stableId)
        is HomeTabListItemDto.Recommend -> copy(uuid = stableId)
        is HomeTabListItemDto.Share -> copy(uuid = stableId)
        is HomeTabListItemDto.Recent -> copy(uuid = stableId)
        is HomeTabListItemDto.MusicDiscovery -> copy(uuid = stableId)
    }
