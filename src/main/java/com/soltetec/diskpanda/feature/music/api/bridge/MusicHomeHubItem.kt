/*
 * Defines the set of section models a music home hub can hold, as a sealed hierarchy with twelve
 * data-class variants. Every variant carries the shared total, haveMore, serviceType and type
 * values, plus its own payload: titles, tags, a single file, flat lists, or lists of lists.
 * Because each field is a constructor property, data-class equality and copy take all of them into
 * account.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * A sealed class lets a when over this type be exhaustive without an else branch, so adding a
 * variant forces every such when to handle it.
 */
sealed class MusicHomeHubItem {
    abstract val total: Int
    abstract val haveMore: Boolean
    abstract val serviceType: String
    abstract val type: MusicHomeType

    /**
     * Title, TagTitle and RecommendTitle take type first and give it no default, while the other
     * variants put type fourth with a default, so named arguments avoid mixing up positions.
     */
    data class Title(
        override val type: MusicHomeType,
        override val serviceType: String,
        override val total: Int,
        override val haveMore: Boolean,
        val title: String,
        val dataType: String,
    ) : MusicHomeHubItem()

    data class TagTitle(
        override val type: MusicHomeType,
        override val serviceType: String,
        override val total: Int,
        override val haveMore: Boolean,
        val title: String,
        val dataType: String,
        val tags: List<MusicTagItem>,
    ) : MusicHomeHubItem()

    /**
     * Here dataType comes before title, the reverse of Title and TagTitle; both are String, so
     * swapped positional arguments still compile.
     */
    data class RecommendTitle(
        override val type: MusicHomeType,
        override val serviceType: String,
        override val total: Int,
        override val haveMore: Boolean,
        val dataType: String,
        val title: String,
        val thumb: String,
        val file: MusicHomeFileItem,
        val fileList: List<MusicHomeFileItem>,
    ) : MusicHomeHubItem()

    /**
     * Recommend holds one file plus rows of files as a list of lists, and its type defaults to
     * RECENT unless the caller passes another.
     */
    data class Recommend(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.RECENT,
        val title: String,
        val file: MusicHomeFileItem,
        val list: List<List<MusicHomeFileItem>>,
    ) : MusicHomeHubItem()

    /**
     * Normal keeps a flat file list, with type defaulting to RECENT.
     */
    data class Normal(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.RECENT,
        val list: List<MusicHomeFileItem>,
        val title: String,
    ) : MusicHomeHubItem()

    /**
     * NewAdded groups files as a list of lists, like Recommend.
     */
    data class NewAdded(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
        val list: List<List<MusicHomeFileItem>>,
        val title: String,
    ) : MusicHomeHubItem()

    data class Recent(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.RECENT,
        val list: List<MusicHomeRecentGroupItem>,
        val title: String,
    ) : MusicHomeHubItem()

    data class Tags(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.TAG,
        val list: List<MusicTagItem>,
        val title: String,
    ) : MusicHomeHubItem()

    data class Artists(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.ARTISTS,
        val list: List<MusicArtistListItem>,
        val title: String,
    ) : MusicHomeHubItem()

    /**
     * Discovery is the only variant without a title field.
     */
    data class Discovery(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.DISCOVERY,
        val list: List<MusicHomeDiscoveryItem>,
    ) : MusicHomeHubItem()

    /**
     * Albums and MusicLists both default type to NEW_ADDED, so callers pass type to tell them
     * apart by it.
     */
    data class Albums(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
        val list: List<MusicHomeAlbumItem>,
        val title: String,
    ) : MusicHomeHubItem()

    data class MusicLists(
        override val total: Int,
        override val haveMore: Boolean,
        override val serviceType: String,
        override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
        val list: List<MusicHomeListItem>,
        val title: String,
    ) : MusicHomeHubItem()
}
