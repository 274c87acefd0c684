/*
 * Serializable navigation key that pairs a FestivalCollectionKind with the festival payload; both
 * property types must themselves be serializable.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FestivalDetailNavKey(
    val collectionKind: FestivalCollectionKind,
    val festival: FestivalDetailNavPayload,
) : DiskPandaNavKey
