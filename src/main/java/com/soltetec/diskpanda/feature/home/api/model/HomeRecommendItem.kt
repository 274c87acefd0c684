/*
 * Pairs the common BaseHomeItem fields, forwarded unchanged to its constructor, with a list of
 * IMDBInfo entries.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * As a data class, equals, hashCode and copy cover list as well as the overridden fields; empty
 * defaults to false.
 */
data class HomeRecommendItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<IMDBInfo>,

) : BaseHomeItem(
    type = type,
    directory = directory,
    dirIconId = dirIconId,
    dirName = dirName,
    haveMore = haveMore,
    total = total,
    empty = empty
)
