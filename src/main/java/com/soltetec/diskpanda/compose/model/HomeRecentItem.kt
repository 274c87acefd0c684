/*
 * Models a recent-files home section. The header fields go to BaseHomeItem, and files holds the
 * section's entries.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

/**
 * Marked immutable so Compose may skip recomposing when an equal item arrives.
 */
@Immutable
data class HomeRecentItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val files: List<HomeRecentFiles>
): BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
