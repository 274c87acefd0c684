/*
 * Matches the shape of HomeItem, but its list holds IMDBInfo entries instead of file previews.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.IMDBInfo

@Immutable
data class HomeMediaItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<IMDBInfo>
): BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
