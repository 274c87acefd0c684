/*
 * Builds the whole home screen feed as a single Paging page. It loads the enabled home directories
 * and fetches a preview for each one at the same time. Each preview is shaped into the item type
 * its directory kind needs: media, theater, recommend, recent, music discovery, share or plain.
 * Each result is paired with a HomeTitleItem header, and empty pairs are dropped by the rule at
 * the final filter. Any exception from any directory's request turns the whole load into
 * LoadResult.Error.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.android.resources.R as ResourcesR
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.compose.model.BaseHomeItem
import com.soltetec.diskpanda.compose.model.HomeDirectoryType
import com.soltetec.diskpanda.compose.model.HomeItem
import com.soltetec.diskpanda.compose.model.HomeMediaItem
import com.soltetec.diskpanda.compose.model.HomeMusicDiscoveryItem
import com.soltetec.diskpanda.compose.model.HomeRecentFiles
import com.soltetec.diskpanda.compose.model.HomeRecentImages
import com.soltetec.diskpanda.compose.model.HomeRecentItem
import com.soltetec.diskpanda.compose.model.HomeRecommendItem
import com.soltetec.diskpanda.compose.model.HomeShareItem
import com.soltetec.diskpanda.compose.model.HomeTheaterItem
import com.soltetec.diskpanda.compose.model.HomeTitleItem
import com.soltetec.diskpanda.compose.ui.main.home.getIconId
import com.soltetec.diskpanda.compose.ui.main.home.getRecommendType
import com.soltetec.diskpanda.compose.ui.main.home.getTheaterType
import com.soltetec.diskpanda.compose.ui.main.home.isMediaType
import com.soltetec.diskpanda.compose.ui.main.home.isRecommendType
import com.soltetec.diskpanda.compose.ui.main.home.isTheaterType
import com.soltetec.diskpanda.compose.ui.main.home.toHomeDirectoryType
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.compose.ui.music.MusicDiscoveryData
import com.soltetec.diskpanda.compose.ui.music.MusicHomeDiscoveryType
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * PagingSource keyed by Int page numbers whose single page holds every home section, in the order
 * the directory list returns them.
 */
class HomeDataPagingSource(
    private val homeDirectoryDataSource: HomeDirectoryRemoteDataSource,
    private val homeFileListRepository: HomeFileListRepository
) :
    PagingSource<Int, BaseHomeItem>() {

    /**
     * Returning null makes every refresh call load with a null key, which load treats as page 1;
     * the feed is rebuilt from scratch each time.
     */
    override fun getRefreshKey(state: PagingState<Int, BaseHomeItem>): Int? {
        return null
    }

    /**
     * The page value is read but never passed on: every request below asks for page 1 with a fixed
     * size. Both keys are null, so Paging never asks for more pages after this one.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BaseHomeItem> {
        return try {
            // 使用 page 作为 key，初始值为 1
            val page = params.key ?: 1

            // Only directories whose enable flag equals 1 get a section; any other value hides the
            // directory entirely.
            val homeDirectories = homeDirectoryDataSource.loadHomeDirectory().filter { it.enable == 1 }

            // Each directory gets its own async child on the IO dispatcher, so the previews
            // download concurrently. awaitAll returns results in the same order as
            // homeDirectories. If one child throws, the others are cancelled and the exception
            // reaches the catch below.
            val items = withContext(Dispatchers.IO) {
                homeDirectories.map { directory ->
                    async {
                        // The branch order matters: the three isXxxType checks run before the
                        // RECENT, MUSIC and SHARE comparisons, so a directory matching one of them
                        // never reaches the later branches.
                        val type = directory.toHomeDirectoryType()
                        when {
                            directory.isMediaType() -> {
                                // Requests at most 10 items. haveMore is true only when the server
                                // total exceeds that: total 10 gives false, total 11 gives true.
                                // The same rule is used by the theater, recommend, recent and
                                // share branches.
                                val data = homeFileListRepository.getHomeMediaData(directory.fid, 1, 10)
                                HomeMediaItem(
                                    type = type,
                                    directory = directory,
                                    dirIconId = type.getIconId(),
                                    dirName = directory.fileName,
                                    haveMore = data.total > 10,
                                    total = data.total,
                                    empty = data.list.isEmpty(),
                                    list = data.list
                                )
                            }
                            // Theater data is fetched by the theater type derived from the
                            // directory, not by its fid.
                            directory.isTheaterType() -> {
                                val data = homeFileListRepository.getHomeTheaterData(
                                    directory.getTheaterType(),
                                    1,
                                    10
                                )
                                HomeTheaterItem(
                                    type = type,
                                    directory = directory,
                                    dirIconId = type.getIconId(),
                                    dirName = directory.fileName,
                                    haveMore = data.total > 10,
                                    total = data.total,
                                    empty = data.list.isEmpty(),
                                    list = data.list
                                )
                            }
                            // Recommend data is likewise fetched by a derived recommend type
                            // rather than the directory id.
                            directory.isRecommendType() -> {
                                val data = homeFileListRepository.getHomeRecommendData(
                                    directory.getRecommendType(),
                                    1,
                                    10
                                )
                                HomeRecommendItem(
                                    type = type,
                                    directory = directory,
                                    dirIconId = type.getIconId(),
                                    dirName = directory.fileName,
                                    haveMore = data.total > 10,
                                    total = data.total,
                                    empty = data.list.isEmpty(),
                                    list = data.list
                                )
                            }

                            // Recent files are reshaped into rows of three rather than shown as a
                            // flat list.
                            type == HomeDirectoryType.RECENT -> {
                                val data =
                                    homeFileListRepository.getHomeFileListPageData(
                                        directory,
                                        1,
                                        10
                                    )
                                // Mutates each fetched model in place before grouping, so the
                                // later HomeRecentImages wrappers see the formatted path.
                                data.list.forEach {
                                    // Builds the display path from path and file name. For
                                    // example, path "a/b" and file name "x.jpg" gives
                                    // getFilePathFormat("a/b/x.jpg"). A blank path uses the file
                                    // name alone, and a blank file name formats an empty string.
                                    it.pathFormat =
                                        if (!it.file_name.isNullOrBlank()) {
                                            if (!it.path.isNullOrBlank()) {
                                                CommonUtils.getFilePathFormat(
                                                    "${it.path}/${it.file_name}"
                                                )
                                            } else {
                                                CommonUtils.getFilePathFormat(
                                                    it.file_name
                                                )
                                            }
                                        } else {
                                            CommonUtils.getFilePathFormat("")
                                        }
                                    // Entries whose fid counts as empty per idEmpty get their
                                    // file_name overwritten with a fixed string; this runs after
                                    // pathFormat was computed from the old name.
                                    if (it.fid.idEmpty()) it.file_name = "FEB"
                                }
                                // 每3条组成一个数组，最多显示3个数组
                                val dataList =
                                    (if (data.list.size > 9) data.list.subList(
                                        0,
                                        9
                                    ) else data.list).chunked(3)
                                // At most 9 entries are kept and cut into rows of 3. For example,
                                // 7 entries become rows of 3, 3 and 1, and 12 entries become three
                                // full rows.
                                val childrenList = dataList.map {
                                    // The third argument is true only when every sub-file is a
                                    // picture. A null sub_files gives false, while an empty
                                    // sub_files list gives true because all() over nothing is
                                    // true.
                                    HomeRecentFiles(it.map {
                                        HomeRecentImages(
                                            it.sub_files ?: arrayListOf<FilePreviewModel>(),
                                            it,
                                            (it.sub_files?.all { CommonUtils.isPicFile(it.file_name) }
                                                ?: false))
                                    })
                                }
                                // haveMore compares against 10 even though at most 9 entries are
                                // displayed, so a total of exactly 10 shows no "more" link.
                                HomeRecentItem(
                                    type = type,
                                    directory = directory,
                                    dirIconId = type.getIconId(),
                                    dirName = directory.fileName,
                                    haveMore = data.total > 10,
                                    total = data.total,
                                    empty = data.list.isEmpty(),
                                    files = childrenList
                                )
                            }

                            // The music section ignores the directory contents and shows discovery
                            // cards from a separate API call instead.
                            type == HomeDirectoryType.MUSIC -> {
                                // Uses a request helper that returns the response parsed as a
                                // JsonObject; a failure here propagates to load's catch.
                                val response = Api.getMusicHomeDiscovery().doRequest<JsonObject>()
                                // Re-serialises the "list" element to JSON text so it can be
                                // decoded again as untyped maps.
                                val listJson = response.get("list").toString()
                                // Any decode failure, or a result that is not a List, falls back
                                // to an empty list. The element type inside the list is not
                                // checked by the cast.
                                val list=    runCatching{
                                    GSON.fromJson<Any>(
                                        listJson,
                                        ParameterizedTypeImpl(HashMap::class.java)
                                    ) as? List<HashMap<String,Any>>}.getOrNull()?: listOf()
                                // Fixed values keep this section visible: empty is false, so the
                                // final filter never drops it, even when the list is empty.
                                HomeMusicDiscoveryItem(
                                    type = type,
                                    directory = directory,
                                    dirIconId = type.getIconId(),
                                    dirName = directory.fileName,
                                    haveMore = false,
                                    total = 0,
                                    empty = false,
                                    list = formatDiscoveryData(list)
                                )
                            }

                            // The share section combines the directory's own files with the user's
                            // own shares, capped at 5.
                            type == HomeDirectoryType.SHARE -> {
                                // 获取文件夹特有的数据
                                val data = homeFileListRepository.getHomeFileListPageData(
                                    directory,
                                    1,
                                    10
                                )
                                // 获取分享文件列表
                                val myShareFiles = homeFileListRepository.getMyShareFileList(1,5)

                                // The section counts as empty only when both the directory list
                                // and myShareFiles are empty.
                                HomeShareItem(
                                    type = type,
                                    directory = directory,
                                    dirIconId = type.getIconId(),
                                    dirName = directory.fileName,
                                    haveMore = data.total > 10,
                                    total = data.total,
                                    empty = data.list.isEmpty() && myShareFiles.isEmpty(),
                                    share = data.list,
                                    myShare = myShareFiles
                                )
                            }

                            else -> {
                                // 获取文件夹特有的数据
                                val data = homeFileListRepository.getHomeFileListPageData(
                                    directory,
                                    1,
                                    10
                                )
                                // Fallback for every other type. NORMAL directories use a
                                // different rule: haveMore is true only when the total equals 10
                                // exactly, and total is reported as 0 instead of the server value.
                                HomeItem(
                                    type = type,
                                    directory = directory,
                                    dirIconId = type.getIconId(),
                                    dirName = directory.fileName,
                                    haveMore = if (type == HomeDirectoryType.NORMAL) data.total == 10 else data.total > 10,
                                    total = if (type == HomeDirectoryType.NORMAL) 0 else data.total,
                                    empty = data.list.isEmpty(),
                                    list = data.list
                                )
                            }
                        }
                    }
                }.awaitAll()
            }.flatMap { homeItem ->
                listOf(
                    HomeTitleItem(
                        type = homeItem.type,
                        directory = homeItem.directory,
                        dirIconId = homeItem.dirIconId,
                        dirName = homeItem.dirName,
                        total = homeItem.total,
                        haveMore = homeItem.haveMore,
                        empty = homeItem.empty
                    ), homeItem
                )
            }.filterTo(arrayListOf()) {
                // Drops an item only when all of these hold: it is empty, its type is not RECENT,
                // STARRED, OFFLINE or SHARE, and its directory fid converts to an int of 0 or
                // less. A title and its body carry the same empty, type and directory values, so
                // they are kept or dropped together. For example, an empty NORMAL section with fid
                // 0 disappears, while an empty one with fid 5 stays. A fid that cannot convert
                // throws, and that exception ends in LoadResult.Error.
                !(it.empty && it.type != HomeDirectoryType.RECENT && it.type != HomeDirectoryType.STARRED
                        && it.type != HomeDirectoryType.OFFLINE && it.type != HomeDirectoryType.SHARE
                        && it.directory.fid.toInt() <= 0)
            }
            // Everything is delivered as one page with no neighbours in either direction.
            LoadResult.Page(
                data = (items),
                prevKey = null, // 不支持向上加载
                nextKey = null
            )
        } catch (e: Exception) {
            // Catches failures from any directory's request, from parsing, and from
            // formatDiscoveryData, and hands them to Paging as a load error.
            LoadResult.Error(e)
        }
    }
    /**
     * Turns the raw discovery maps into cards. The station card always comes first, followed by
     * one card per map entry in server order.
     */
    private fun formatDiscoveryData(data: List<HashMap<String,Any>>): List<MusicDiscoveryData> {
        // Reads the current user's info only to put the username into the station title.
        val userModel = UserDataHelper.getInstance().getUserInfo()
        // The station cover is the custom_cover of the entry titled "Music Station", or an empty
        // string when no such entry exists or it has no cover.
        val model1 = MusicDiscoveryData(
            title = "${userModel?.username}'s Music Station",
            bgId = R.mipmap.ic_music_station_bg,
            cover = data.find{ it["title"] == "Music Station"}?.get("custom_cover")?.toString() ?: "",
            desc = "Based on Favorite",
            type = MusicHomeDiscoveryType.STATION
        )
        // Every entry is mapped, including the "Music Station" entry already used for the first
        // card, which matches none of the titles below and gets an UNKNOWN card.
        val model2 = data.map {
            val title=it["title"]
            val total=it["total"].toString().toDouble().toInt()
            when{
                // Titles are matched by exact English text. Each recognised card uses a pluralised
                // audio-count description built from total. My Favorite gets bgId -1 instead of a
                // background image.
                title=="My Favorite"->{
                    MusicDiscoveryData(
                        title = "My Favorite",
                        cover=it["custom_cover"].toString(),
                         bgId = -1,
                        desc = MyApplication.getContext().resources.getQuantityString(ResourcesR.plurals.numberOfAudios, total, total),
                        type = MusicHomeDiscoveryType.FAVORITE
                    )
                }
                title=="My Top Tracks"->{
                    MusicDiscoveryData(
                        title = "My Top Tracks",
                        cover=it["custom_cover"].toString(),
                        bgId = R.mipmap.ic_top_tracks_bg,
                        desc = MyApplication.getContext().resources.getQuantityString(ResourcesR.plurals.numberOfAudios, total, total),
                        type = MusicHomeDiscoveryType.TOP_TRACKS
                    )
                }
                title=="New Added"->{
                    MusicDiscoveryData(
                        title = "New Added",
                        cover=it["custom_cover"].toString(),
                        bgId = R.mipmap.ic_music_new_added_bg,
                        desc = MyApplication.getContext().resources.getQuantityString(ResourcesR.plurals.numberOfAudios, total, total),
                        type = MusicHomeDiscoveryType.NEW_ADDED
                    )
                }
                title=="Hi-Res"->{
                    MusicDiscoveryData(
                        title = "Hi-Res",
                        cover=it["custom_cover"].toString(),
                        bgId = R.mipmap.ic_music_hi_res_bg,
                        desc = MyApplication.getContext().resources.getQuantityString(ResourcesR.plurals.numberOfAudios, total, total),
                        type = MusicHomeDiscoveryType.HI_RES
                    )
                }
                else->{
                    // Any unrecognised title still yields a card, with UNKNOWN type and an empty
                    // description.
                    MusicDiscoveryData(
                        title = "Hi-Res",
                        cover=it["custom_cover"].toString(),
                        bgId = R.mipmap.ic_music_hi_res_bg,
                        desc = "",
                        type = MusicHomeDiscoveryType.UNKNOWN
                    )
                }
            }
        }
        // The station card is prepended, so the result is never empty, even when data is.
        return listOf(model1)+model2
    }
}
