/*
 * Serializable navigation key holding a photo screen type, which falls back to PHOTO when
 * constructed or decoded without it.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.model.PhotoScreenType
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class PhotoNavKey(
    val type: PhotoScreenType = PhotoScreenType.PHOTO,
) : DiskPandaNavKey
