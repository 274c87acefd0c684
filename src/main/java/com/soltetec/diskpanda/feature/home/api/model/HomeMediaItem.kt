/*
 * A home section whose preview list holds IMDBInfo entries instead of file previews.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * The inherited uuid is not passed up, so it stays a fresh random value, left out of equality, and
 * replaced on copy.
 */
data class HomeMediaItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<IMDBInfo>
) : BaseHomeItem(
    type,
    directory,
    dirIconId,
    dirName,
    haveMore,
    total,
    empty
)
