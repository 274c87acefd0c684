/*
 * A home section holding a list of IMDBInfo entries, with its section fields passed on to
 * BaseHomeItem.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.model.HomeDirectory

/**
 * list comes after the defaulted empty, so a call that leaves out empty must pass list by name.
 */
data class HomeTheaterItem(
    override val type: HomeDirectoryType,
    override val directory: HomeDirectory,
    override val dirIconId: Int,
    override val dirName: String,
    override val haveMore: Boolean,
    override val total: Int,
    override val empty: Boolean = false,
    val list: List<IMDBInfo>,
) : BaseHomeItem(type, directory, dirIconId, dirName, haveMore, total, empty)
