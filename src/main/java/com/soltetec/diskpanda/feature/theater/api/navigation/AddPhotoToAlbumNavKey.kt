/*
 * Serializable navigation key implementing DiskPandaNavKey, carrying a single fid string as its
 * payload.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class AddPhotoToAlbumNavKey(val fid: String) : DiskPandaNavKey
