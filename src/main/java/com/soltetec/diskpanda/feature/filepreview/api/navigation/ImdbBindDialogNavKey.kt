/*
 * Serializable navigation key carrying the file identifiers, file name and IMDb id for the bind
 * dialog.
 */
package com.soltetec.diskpanda.feature.filepreview.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class ImdbBindDialogNavKey(
    val requestId: String = UUID.randomUUID().toString(),
    val fid: String = "",
    val fidOrg: String = "",
    val ossFid: String = "",
    val fileName: String = "",
    val imdbId: String = "",
    val fromUid: String = "",
    val shareFid: String = "",
) : DiskPandaNavKey
