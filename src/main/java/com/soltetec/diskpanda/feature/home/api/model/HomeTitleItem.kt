/*
 * A home section with no payload of its own, only the fields it passes on to BaseHomeItem.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * haveMore and empty both default to false and come after total, so positional calls can stop at
 * total.
 */
data class HomeTitleItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val total: Int,
    override val haveMore: Boolean = false,
    override val empty: Boolean = false,
) : BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
