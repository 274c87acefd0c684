/*
 * Serializable navigation key for a media list screen, carrying its title, a type string and a
 * collection type.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MediaFestivalListNavKey(
    val title: String,
    val type: String,
    val collectionType: MediaCollectionType,
) : DiskPandaNavKey
