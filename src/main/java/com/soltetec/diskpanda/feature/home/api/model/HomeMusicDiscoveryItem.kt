/*
 * Pairs the common BaseHomeItem fields, passed through unchanged to its constructor, with a list
 * of MusicDiscoveryData entries.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.model.HomeDirectory
import com.soltetec.diskpanda.model.MusicDiscoveryData

/**
 * empty defaults to false and is not derived from list; data-class equality also compares list.
 */
data class HomeMusicDiscoveryItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<MusicDiscoveryData>,
) : BaseHomeItem(
    type = type,
    directory = directory,
    dirIconId = dirIconId,
    dirName = dirName,
    haveMore = haveMore,
    total = total,
    empty = empty
)
