/*
 * Serializable navigation key carrying an optional album payload that defaults to null when
 * omitted.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class CreateAlbumNavKey(
    val album: AlbumDetailNavPayload? = null,
) : DiskPandaNavKey
