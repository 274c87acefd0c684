/*
 * Models a recommendation home section, pairing the BaseHomeItem header fields with a list of
 * IMDBInfo entries.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

import com.soltetec.diskpanda.model.IMDBInfo

/**
 * empty is false unless given, and list stays outside the base class.
 */
@Immutable
data class HomeRecommendItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<IMDBInfo>
): BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
