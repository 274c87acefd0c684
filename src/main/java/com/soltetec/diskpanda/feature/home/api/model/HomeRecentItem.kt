/*
 * Pairs the common BaseHomeItem fields, forwarded unchanged to its constructor, with a list of
 * HomeRecentFiles.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.model.HomeDirectory
import com.soltetec.diskpanda.model.HomeRecentFiles

/**
 * Nothing here ties empty, haveMore or total to files; empty defaults to false unless a caller
 * sets it.
 */
data class HomeRecentItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val files: List<HomeRecentFiles>,
) : BaseHomeItem(
    type = type,
    directory = directory,
    dirIconId = dirIconId,
    dirName = dirName,
    haveMore = haveMore,
    total = total,
    empty = empty
)
