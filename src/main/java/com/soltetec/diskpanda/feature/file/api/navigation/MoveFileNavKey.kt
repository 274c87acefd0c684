/*
 * Serializable navigation key implementing DiskPandaNavKey. Only mode must be given; every other
 * field falls back to an empty string, an empty list, false, or, for isFromSubAndShare, true.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class MoveFileNavKey(
    val mode: MoveFileMode,
    val requestId: String = "",
    val fids: List<String> = emptyList(),
    val copy: Boolean = false,
    val isFromSubAndShare: Boolean = true,
    val fromParentFid: String = "",
    val copyShareFid: String = "",
    val copyFromUid: String = "",
    val shareKey: String = "",
    val pwd: String = "",
    val title: String = "",
    val chooseDir: Boolean = false,
) : DiskPandaNavKey
