/*
 * Holds one home music discovery section, forwarding the shared directory fields to BaseHomeItem's
 * constructor and adding its MusicDiscoveryData entries in list.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.compose.ui.music.MusicDiscoveryData

/**
 * empty defaults to false, so callers pass it only to mark an empty section.
 */
@Immutable
data class HomeMusicDiscoveryItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<MusicDiscoveryData>
) : BaseHomeItem(
    type, directory, dirIconId, dirName, haveMore, total, empty
)
