/*
 * Builds the flat list of rows for the music home screen from server sections, then splices in
 * discovery and recommendation rows. Each section's untyped list is written back to JSON with the
 * shared Gson and parsed into a typed list. File previews are parsed by the presentation gateway,
 * while albums, playlists, artists and tags go through RouteBuilder.fromJsonList. Every recognised
 * section yields a title row followed by a content row, so later insertion indexes move in steps
 * of two. Discovery rows go after the recent section, and recommendation blocks go after the
 * artist section and then spread further down.
 */
package com.soltetec.diskpanda.core.data.music

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.music.model.BaseMusicHomeItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeAlbumsItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeArtistsItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeDiscoveryItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeMusicListItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeNewAddedItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeNormalItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeRecentItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeRecommendItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeRecommendTitleItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeTagItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeTagTitleItem
import com.soltetec.diskpanda.core.data.music.model.MusicHomeTitleItem
import com.soltetec.diskpanda.core.data.music.model.RecentDataGroup
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicBrowseTag
import com.soltetec.diskpanda.model.MusicDiscoveryData
import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicHomeType
import com.soltetec.diskpanda.model.MusicList
import com.soltetec.diskpanda.model.MusicRecommend
import com.soltetec.diskpanda.compose.base.RouteBuilder

/**
 * This is read through a getter, so each use asks FebBoxGsonHolder for its instance instead of
 * caching one here.
 */
private val gson: Gson
    get() = FebBoxGsonHolder.instance

/**
 * pageSize sets haveMore (total greater than pageSize) and is reported as total for grid sections;
 * it never trims a list itself, since the grids cap at nine items instead.
 */
fun mapMusicHomeSections(
    homeData: List<MusicHomeData>,
    pageSize: Int,
    recommendMusics: List<MusicRecommend>,
    discoverData: List<MusicDiscoveryData>,
    presentation: MusicHomePresentationGateway,
): List<BaseMusicHomeItem> {
    val homeDataList = mutableListOf<BaseMusicHomeItem>()

    // Sections are handled in input order. A type other than recent, albums, playlist or hi-res
    // falls through to a match on dataType, and a dataType other than artist, tag, unplayed or
    // music adds no rows at all.
    homeData.forEach { data ->
        when (data.type) {
            "recent" -> {
                // This round-trips the untyped list through JSON so the gateway can parse it as
                // file previews.
                val listStr = gson.toJson(data.list)
                val myDataList = presentation.parseFilePreviewList(listStr)
                homeDataList.add(
                    MusicHomeTitleItem(
                        type = MusicHomeType.RECENT,
                        serviceType = data.type,
                        total = data.total,
                        haveMore = data.total > pageSize,
                        title = data.title,
                        dataType = data.dataType
                    )
                )

                // 按日期分组
                val groupedList = mutableMapOf<String, MutableList<FilePreviewModel>>()
                // mutableMapOf keeps insertion order, so date groups appear in the order their
                // first file occurs. last_open_time is multiplied by 1000 before it reaches the
                // formatter, and files whose formatted strings match share a group.
                myDataList.forEach { item ->
                    val date = presentation.formatRecentFileTime(item.last_open_time * 1000)
                    groupedList.getOrPut(date) { mutableListOf() }.add(item)
                }

                // Each date group is cut into rows of at most three, and each row carries its
                // date. For example, seven files on one date give rows of 3, 3 and 1, all labelled
                // with that date.
                val newGroupedList = groupedList.flatMap { (date, items) ->
                    items.chunked(3).map { chunk ->
                        RecentDataGroup(date, chunk)
                    }
                }
                // Both recent rows use MusicHomeType.RECENT, which the discovery placement below
                // searches for.
                homeDataList.add(
                    MusicHomeRecentItem(
                        total = data.total,
                        haveMore = data.total > pageSize,
                        type = MusicHomeType.RECENT,
                        serviceType = data.type,
                        list = newGroupedList,
                        title = data.title
                    )
                )
            }

            "albums" -> {
                val listStr = gson.toJson(data.list)
                // A null list gives an empty one, so the section keeps its title but shows no
                // items.
                val myDataList = RouteBuilder.fromJsonList(gson, listStr, MusicAlbum::class.java)
                homeDataList.add(
                    MusicHomeTitleItem(
                        type = MusicHomeType.ALBUM,
                        serviceType = data.type,
                        total = data.total,
                        haveMore = data.total > pageSize,
                        title = data.title,
                        dataType = data.dataType
                    )
                )
                homeDataList.add(
                    MusicHomeAlbumsItem(
                        total = data.total,
                        haveMore = data.total > pageSize,
                        type = MusicHomeType.ALBUM,
                        serviceType = data.type,
                        list = myDataList,
                        title = data.title
                    )
                )
            }

            "playlist" -> {
                val listStr = gson.toJson(data.list)
                val myDataList = RouteBuilder.fromJsonList(gson, listStr, MusicList::class.java)
                homeDataList.add(
                    MusicHomeTitleItem(
                        type = MusicHomeType.MUSIC_LIST,
                        serviceType = data.type,
                        total = data.total,
                        haveMore = data.total > pageSize,
                        title = data.title,
                        dataType = data.dataType
                    )
                )
                homeDataList.add(
                    MusicHomeMusicListItem(
                        total = data.total,
                        haveMore = data.total > pageSize,
                        type = MusicHomeType.MUSIC_LIST,
                        serviceType = data.type,
                        list = myDataList,
                        title = data.title
                    )
                )
            }

            "hi-res" -> {
                val listStr = gson.toJson(data.list)
                val myDataList = presentation.parseFilePreviewList(listStr)
                homeDataList.add(
                    MusicHomeTitleItem(
                        type = MusicHomeType.HI_RES,
                        serviceType = data.type,
                        total = data.total,
                        haveMore = data.total > pageSize,
                        title = data.title,
                        dataType = data.dataType
                    )
                )
                val hasMore = data.total > pageSize
                // This caps the grid at nine files, which chunked(3) turns into at most three
                // rows. For example, 14 files give rows of 3, 3 and 3, and 5 files give rows of 3
                // and 2. total is set to pageSize rather than data.total, while haveMore still
                // compares data.total.
                val limitList = if (myDataList.size > 9) myDataList.subList(0, 9) else myDataList
                homeDataList.add(
                    MusicHomeNewAddedItem(
                        total = pageSize,
                        haveMore = hasMore,
                        type = MusicHomeType.HI_RES,
                        serviceType = data.type,
                        list = limitList.chunked(3),
                        title = data.title
                    )
                )
            }

            else -> when (data.dataType) {
                "artist" -> {
                    val listStr = gson.toJson(data.list)
                    val myDataList = RouteBuilder.fromJsonList(gson, listStr, MusicArtist::class.java)
                    homeDataList.add(
                        MusicHomeTitleItem(
                            type = MusicHomeType.ARTISTS,
                            serviceType = data.type,
                            total = data.total,
                            haveMore = data.total > pageSize,
                            title = data.title,
                            dataType = data.dataType
                        )
                    )
                    homeDataList.add(
                        MusicHomeArtistsItem(
                            total = data.total,
                            haveMore = data.total > pageSize,
                            type = MusicHomeType.ARTISTS,
                            serviceType = data.type,
                            list = myDataList,
                            title = data.title
                        )
                    )
                }

                "tag" -> {
                    val listStr = gson.toJson(data.list)
                    val myDataList = RouteBuilder.fromJsonList(gson, listStr, MusicBrowseTag::class.java)
                    // The parsed tags go into both the title row and the content row.
                    homeDataList.add(
                        MusicHomeTagTitleItem(
                            type = MusicHomeType.TAG,
                            serviceType = data.type,
                            total = data.total,
                            haveMore = data.total > pageSize,
                            title = data.title,
                            dataType = data.dataType,
                            tags = myDataList
                        )
                    )
                    homeDataList.add(
                        MusicHomeTagItem(
                            total = data.total,
                            haveMore = data.total > pageSize,
                            type = MusicHomeType.TAG,
                            serviceType = data.type,
                            list = myDataList,
                            title = data.title
                        )
                    )
                }

                "unplayed", "music" -> {
                    val listStr = gson.toJson(data.list)
                    val myDataList = presentation.parseFilePreviewList(listStr)
                    // This is called for its effect on the parsed models before they are placed in
                    // rows; no return value is used.
                    presentation.formatFilePreviewModels(myDataList)
                    // The row type is picked from data.type, not dataType. For example, dataType
                    // music with type new_added becomes NEW_ADDED, and any type outside the three
                    // listed becomes UNKNOWN, which still gets a title row and a normal row.
                    val type = when (data.type) {
                        "new_added" -> MusicHomeType.NEW_ADDED
                        "unplayed" -> MusicHomeType.UN_PLAYED
                        "Multi-Played" -> MusicHomeType.MULTI_PLAYED
                        else -> MusicHomeType.UNKNOWN
                    }
                    homeDataList.add(
                        MusicHomeTitleItem(
                            type = type,
                            serviceType = data.type,
                            total = data.total,
                            haveMore = data.total > pageSize,
                            title = data.title,
                            dataType = data.dataType
                        )
                    )
                    // Only NEW_ADDED and UN_PLAYED use the nine-item grid of rows of three;
                    // MULTI_PLAYED and UNKNOWN keep the full list in a MusicHomeNormalItem.
                    if (type == MusicHomeType.NEW_ADDED || type == MusicHomeType.UN_PLAYED) {
                        val hasMore = data.total > pageSize
                        val limitList = if (myDataList.size > 9) myDataList.subList(0, 9) else myDataList
                        homeDataList.add(
                            MusicHomeNewAddedItem(
                                total = pageSize,
                                haveMore = hasMore,
                                type = type,
                                serviceType = data.type,
                                list = limitList.chunked(3),
                                title = data.title
                            )
                        )
                    } else {
                        homeDataList.add(
                            MusicHomeNormalItem(
                                total = pageSize,
                                haveMore = data.total > pageSize,
                                type = type,
                                serviceType = data.type,
                                list = myDataList,
                                title = data.title
                            )
                        )
                    }
                }
            }
        }
    }

    // Discovery goes right after the last recent item, or at the top when there is none.
    val insertPos = homeDataList.indexOfLast { it.type == MusicHomeType.RECENT } + 1
    val addToTop = mutableListOf<BaseMusicHomeItem>()
    val title = "Discovery"
    val dataType = "DISCOVERY"
    // With no discovery data, addToTop stays empty and the addAll below inserts nothing, so every
    // later index is unaffected.
    if (discoverData.isNotEmpty()) {
        addToTop.add(MusicHomeTitleItem(MusicHomeType.DISCOVERY, "DISCOVERY", 0, true, title, dataType))
        addToTop.add(MusicHomeDiscoveryItem(1, true, MusicHomeType.DISCOVERY, dataType, discoverData))
    }

    homeDataList.addAll(insertPos, addToTop)
    if (recommendMusics.isNotEmpty()) {
        val recommendData = recommendMusics[0]
        val recommendHomeDataList = recommendHomeData(recommendData)
        // This matches serviceType, which holds the section's type, not its dataType. For example,
        // an artist title at 4 and content at 5 give index 6. With no match, indexOfFirst gives -1
        // and the block goes at index 1, or at 0 when the list is empty.
        val artistIndex = homeDataList.indexOfFirst { it.serviceType == "artist" }
        // Insert after the artist section, never past the end of the list
        val recommendInsertIndex = (artistIndex + 2).coerceAtMost(homeDataList.size)
        homeDataList.addAll(recommendInsertIndex, recommendHomeDataList)
        // Later blocks are placed relative to the first one. The first block is two rows long, and
        // the extra 2 skips one more two-row section before the next block.
        var nextRecommendIndex = recommendInsertIndex + recommendHomeDataList.size + 2
        var recommendOffset = 0
        // Trace with the first block at rows 6 and 7: next is 10, so block 1 goes to 10, after the
        // section at 8 and 9. Offset then becomes 2 and next becomes 12, so block 2 goes to 14,
        // after the section now at 12 and 13. Each extra block lands one section further down.
        for (index in 1 until recommendMusics.size) {
            val recommendDataItem = recommendMusics[index].let(::recommendHomeData)
            var realIndex = nextRecommendIndex + recommendOffset
            // Clamping to size appends the block at the end. Once one block is clamped, every
            // later one is clamped too and is appended in order, because realIndex grows by four
            // per step while size grows by two.
            if (realIndex > homeDataList.size) realIndex = homeDataList.size
            homeDataList.addAll(realIndex, recommendDataItem)
            recommendOffset += recommendDataItem.size
            nextRecommendIndex += 2
        }
    }

    return homeDataList
}

/**
 * This turns one recommendation into a title row and a content row. The title row's dataType is
 * the file's title, or its file_name when the title is null or blank, or an empty string when that
 * is null too. The recommended files are cut into rows of three, and both rows report their count
 * as total, with haveMore always true.
 */
private fun recommendHomeData(item: MusicRecommend): List<BaseMusicHomeItem> = listOf(
    MusicHomeRecommendTitleItem(
        type = MusicHomeType.RECOMMEND,
        serviceType = "recommend",
        total = item.recommendFiles.size,
        haveMore = true,
        title = "recommend",
        dataType = if (item.file.title.isNullOrBlank()) item.file.file_name ?: "" else item.file.title ?: "",
        thumb = item.file.thumb ?: "",
        file = item.file,
        fileList = item.recommendFiles
    ),
    MusicHomeRecommendItem(
        total = item.recommendFiles.size,
        haveMore = true,
        type = MusicHomeType.RECOMMEND,
        serviceType = "recommend",
        title = "",
        list = item.recommendFiles.chunked(3),
        file = item.file
    )
)
