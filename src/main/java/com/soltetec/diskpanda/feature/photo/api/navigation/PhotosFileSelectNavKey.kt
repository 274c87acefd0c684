/*
 * Serializable navigation key carrying a multiSelect flag and a PhotoFilePickKind; both must be
 * given, since neither has a default.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class PhotosFileSelectNavKey(val multiSelect: Boolean, val pickKind: PhotoFilePickKind) : DiskPandaNavKey
