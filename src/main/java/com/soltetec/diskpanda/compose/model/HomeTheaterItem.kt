/*
 * Carries one home directory section together with its IMDBInfo list, and passes every shared
 * field up to BaseHomeItem.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable

import com.soltetec.diskpanda.model.IMDBInfo

/**
 * Because empty defaults to false, callers only need to supply it when it should be true.
 */
@Immutable
data class HomeTheaterItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<IMDBInfo>
) : BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
