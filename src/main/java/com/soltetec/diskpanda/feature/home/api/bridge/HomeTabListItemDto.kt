/*
 * Models the rows of a home tab as one closed set of variants, each carrying the same directory
 * header fields plus its own payload list. The sealed base lets a `when` over the subclasses be
 * exhaustive, so adding a variant forces every such `when` to handle it. Each subclass is a data
 * class, so equality and `copy` cover every constructor property, payload lists included.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem

sealed class HomeTabListItemDto {
    /**
     * Every variant must supply these header fields; code that takes the base type can read them
     * without knowing which variant it holds.
     */
    abstract val type: HomeDirectoryType
    abstract val directory: HomeDirectoryDto
    abstract val dirIconId: Int
    abstract val dirName: String
    abstract val haveMore: Boolean
    abstract val total: Int
    abstract val empty: Boolean
    abstract val uuid: String

    /**
     * The only variant without a payload list, and the only one where `haveMore` has a default of
     * false. Its `total` comes before `haveMore`, while the other variants put `haveMore` first,
     * so positional arguments do not carry over between variants; named arguments avoid swapping
     * them.
     */
    data class Title(
        override val type: HomeDirectoryType,
        override val directory: HomeDirectoryDto,
        override val dirIconId: Int,
        override val dirName: String,
        override val total: Int,
        override val haveMore: Boolean = false,
        override val empty: Boolean = false,
        override val uuid: String = "",
    ) : HomeTabListItemDto()

    /**
     * Media, Recommend and Theater have identical fields, a list of `HomeTabImdbItemDto`, so only
     * the subclass itself tells them apart.
     */
    data class Media(
        override val type: HomeDirectoryType,
        override val directory: HomeDirectoryDto,
        override val dirIconId: Int,
        override val dirName: String,
        override val haveMore: Boolean,
        override val total: Int,
        override val empty: Boolean = false,
        override val uuid: String = "",
        val files: List<HomeTabImdbItemDto>,
    ) : HomeTabListItemDto()

    /**
     * The payload is a list of `HomeTabRecentGroupDto` groups rather than a flat list of items.
     */
    data class Recent(
        override val type: HomeDirectoryType,
        override val directory: HomeDirectoryDto,
        override val dirIconId: Int,
        override val dirName: String,
        override val haveMore: Boolean,
        override val total: Int,
        override val empty: Boolean = false,
        override val uuid: String = "",
        val groups: List<HomeTabRecentGroupDto>,
    ) : HomeTabListItemDto()

    data class Recommend(
        override val type: HomeDirectoryType,
        override val directory: HomeDirectoryDto,
        override val dirIconId: Int,
        override val dirName: String,
        override val haveMore: Boolean,
        override val total: Int,
        override val empty: Boolean = false,
        override val uuid: String = "",
        val files: List<HomeTabImdbItemDto>,
    ) : HomeTabListItemDto()

    data class Theater(
        override val type: HomeDirectoryType,
        override val directory: HomeDirectoryDto,
        override val dirIconId: Int,
        override val dirName: String,
        override val haveMore: Boolean,
        override val total: Int,
        override val empty: Boolean = false,
        override val uuid: String = "",
        val files: List<HomeTabImdbItemDto>,
    ) : HomeTabListItemDto()

    /**
     * The payload comes from the music feature's `MusicHomeDiscoveryItem` type rather than from
     * this package.
     */
    data class MusicDiscovery(
        override val type: HomeDirectoryType,
        override val directory: HomeDirectoryDto,
        override val dirIconId: Int,
        override val dirName: String,
        override val haveMore: Boolean,
        override val total: Int,
        override val empty: Boolean = false,
        override val uuid: String = "",
        val items: List<MusicHomeDiscoveryItem>,
    ) : HomeTabListItemDto()

    /**
     * Holds two separate file lists, `share` and `myShare`, and `total` and `haveMore` are single
     * values covering both.
     */
    data class Share(
        override val type: HomeDirectoryType,
        override val directory: HomeDirectoryDto,
        override val dirIconId: Int,
        override val dirName: String,
        override val haveMore: Boolean,
        override val total: Int,
        override val empty: Boolean = false,
        override val uuid: String = "",
        val share: List<HomeTabFileItemDto>,
        val myShare: List<HomeTabFileItemDto>,
    ) : HomeTabListItemDto()

    /**
     * Uses the same `HomeTabFileItemDto` item type as Share, but in a single list.
     */
    data class Files(
        override val type: HomeDirectoryType,
        override val directory: HomeDirectoryDto,
        override val dirIconId: Int,
        override val dirName: String,
        override val haveMore: Boolean,
        override val total: Int,
        override val empty: Boolean = false,
        override val uuid: String = "",
        val files: List<HomeTabFileItemDto>,
    ) : HomeTabListItemDto()
}
