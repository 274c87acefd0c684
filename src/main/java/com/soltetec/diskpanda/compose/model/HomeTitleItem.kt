/*
 * Describes a home directory section that has no item list of its own, and passes all its fields
 * up to BaseHomeItem.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

/**
 * Both haveMore and empty default to false here, whereas HomeTheaterItem requires haveMore.
 */
@Immutable
data class HomeTitleItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val total: Int,
    override val haveMore: Boolean = false,
    override val empty: Boolean = false
) : BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
