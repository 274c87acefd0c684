/*
 * Builds the whole home screen as one Paging page, made of section header and content items. The
 * code fetches the configured home directories and keeps only the enabled ones. It then loads each
 * one's preview data concurrently on the IO dispatcher, choosing a loader and an item class by the
 * directory's kind. Each result becomes a title item followed by its content item, and empty
 * sections are dropped unless their type or id exempts them. No keys are kept or returned, so
 * every load rebuilds everything from scratch, and any failure turns the whole load into an error
 * result.
 */
package com.soltetec.diskpanda.feature.home.impl.data.page

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway
import com.soltetec.diskpanda.core.model.HomeDirectoryType.MUSIC
import com.soltetec.diskpanda.core.model.HomeDirectoryType.NORMAL
import com.soltetec.diskpanda.core.model.HomeDirectoryType.OFFLINE
import com.soltetec.diskpanda.core.model.HomeDirectoryType.RECENT
import com.soltetec.diskpanda.core.model.HomeDirectoryType.SHARE
import com.soltetec.diskpanda.core.model.HomeDirectoryType.STARRED
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryIconPort
import com.soltetec.diskpanda.feature.home.api.bridge.getRecommendType
import com.soltetec.diskpanda.feature.home.api.bridge.getTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.isMediaType
import com.soltetec.diskpanda.feature.home.api.bridge.isRecommendType
import com.soltetec.diskpanda.feature.home.api.bridge.isTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeDirectoryType
import com.soltetec.diskpanda.feature.home.api.model.BaseHomeItem
import com.soltetec.diskpanda.feature.home.api.model.HomeItem
import com.soltetec.diskpanda.feature.home.api.model.HomeMediaItem
import com.soltetec.diskpanda.feature.home.api.model.HomeMusicDiscoveryItem
import com.soltetec.diskpanda.feature.home.api.model.HomeRecentItem
import com.soltetec.diskpanda.feature.home.api.model.HomeRecommendItem
import com.soltetec.diskpanda.feature.home.api.model.HomeShareItem
import com.soltetec.diskpanda.feature.home.api.model.HomeTheaterItem
import com.soltetec.diskpanda.feature.home.api.model.HomeTitleItem
import com.soltetec.diskpanda.feature.home.impl.data.HomeDirectoryPagingFileListLoader
import com.soltetec.diskpanda.model.HomeRecentFiles
import com.soltetec.diskpanda.compose.model.HomeRecentImages

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * 首页数据分页
 */
class HomeDataPagingSource(
    private val homeDirectoryDataSource: HomeDirectoryRemoteDataSource,
    private val homeDirectoryPagingFileListLoader: HomeDirectoryPagingFileListLoader,
    private val musicHomeNetworkDataSource: MusicHomeNetworkDataSource,
    private val musicHomePresentationGateway: MusicHomePresentationGateway,
    private val homeDirectoryIconPort: HomeDirectoryIconPort,
    private val filePathFormatPort: FilePathFormatPort,
) : PagingSource<Int, BaseHomeItem>() {

    /**
     * Gson runtime type for a JSON array of string-keyed maps; only the MUSIC branch uses it, to
     * deserialize the discovery payload before it is handed to the presentation gateway.
     */
    private val discoveryListType =
        object : TypeToken<List<HashMap<String, Any>>>() {}.type

    /**
     * Returning null means a refresh never resumes from a saved position; this is harmless because
     * load ignores params.key and always produces the full list.
     */
    override fun getRefreshKey(state: PagingState<Int, BaseHomeItem>): Int? = null

    /**
     * The params argument is never read, so load size and key have no effect; each call runs the
     * full pipeline of directory fetch, per-section loads in parallel, title/content pairing and
     * empty filtering.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BaseHomeItem> {
        return try {
            // Only directories with enable exactly 1 become sections; any other value, including
            // 0, hides the directory entirely.
            val dirList = homeDirectoryDataSource.loadHomeDirectory()
                .filter { it.enable == 1 }
            // One async child runs per directory inside withContext, and awaitAll returns results
            // in dirList order. Sections therefore keep the server's directory order however fast
            // each request finishes, and a failure in any child propagates out and is caught
            // below.
            val titleDataList = withContext(Dispatchers.IO) {
                dirList.map { dir ->
                        async {
                            // The media, theater and recommend predicates are tested before the
                            // type switch, so a directory matching one of them takes that branch
                            // whatever its HomeDirectoryType is.
                            dir.toHomeDirectoryType().let { type ->
                                if (dir.isMediaType()) {
                                    // Only the first page of 10 files is fetched as a preview.
                                    // haveMore is total > 10, so a total of 25 shows a "more"
                                    // entry and a total of exactly 10 does not.
                                    val media =
                                        homeDirectoryPagingFileListLoader.getHomeMediaData(
                                            dir.fid,
                                            1,
                                            10
                                        )
                                    HomeMediaItem(
                                        type,
                                        dir,
                                        homeDirectoryIconPort.iconId(type),
                                        dir.fileName,
                                        media.total > 10,
                                        media.total,
                                        media.list.isEmpty(),
                                        media.list
                                    )
                                } else if (dir.isTheaterType()) {
                                    // Same preview rule as media: page 1 of size 10, and haveMore
                                    // only when the server total exceeds 10, but keyed by the
                                    // theater type derived from the directory rather than its fid.
                                    val theater =
                                        homeDirectoryPagingFileListLoader.getHomeTheaterData(
                                            dir.getTheaterType(),
                                            1,
                                            10
                                        )
                                    HomeTheaterItem(
                                        type,
                                        dir,
                                        homeDirectoryIconPort.iconId(type),
                                        dir.fileName,
                                        theater.total > 10,
                                        theater.total,
                                        theater.list.isEmpty(),
                                        theater.list
                                    )
                                } else if (dir.isRecommendType()) {
                                    // Recommend previews follow the same page-1, size-10 rule,
                                    // keyed by the recommend type taken from the directory.
                                    val recommend =
                                        homeDirectoryPagingFileListLoader.getHomeRecommendData(
                                            dir.getRecommendType(),
                                            1,
                                            10
                                        )
                                    HomeRecommendItem(
                                        type,
                                        dir,
                                        homeDirectoryIconPort.iconId(type),
                                        dir.fileName,
                                        recommend.total > 10,
                                        recommend.total,
                                        recommend.list.isEmpty(),
                                        recommend.list
                                    )
                                } else {
                                    // Reached only by directories that are not media, theater or
                                    // recommend; dispatch now depends solely on the mapped
                                    // directory type.
                                    when (type) {
                                        RECENT -> {
                                            // Recent files use the generic file-list loader with
                                            // the directory itself, page 1 and size 10.
                                            val recentList =
                                                homeDirectoryPagingFileListLoader.getHomeFileListPageData(
                                                    dir,
                                                    1,
                                                    10
                                                )
                                            // Mutates each loaded model in place to set its
                                            // display path. With path "a/b" and file_name "c.txt"
                                            // the formatted input is "a/b/c.txt". With a blank
                                            // path only the file name is formatted, and with a
                                            // blank file name an empty string is formatted.
                                            recentList.list.forEach {
                                                it.pathFormat = if (!it.file_name.isNullOrBlank()) {
                                                    if (!it.path.isNullOrBlank()) {
                                                        filePathFormatPort.formatPath("${it.path.orEmpty()}/${it.file_name.orEmpty()}")
                                                    } else {
                                                        filePathFormatPort.formatPath(it.file_name.orEmpty())
                                                    }
                                                } else {
                                                    filePathFormatPort.formatPath("")
                                                }
                                                // Runs after pathFormat is computed, so the display
                                                // path still reflects the original name while items
                                                // with an empty id show the fixed name instead.
                                                if (it.fid.idEmpty()) {
                                                    it.file_name = "FEB"
                                                }
                                            }
                                            // The preview is capped at 9 entries, then split into
                                            // rows of 3. For example, 10 files become 9 and then
                                            // three rows, while 7 files become rows of 3, 3 and 1.
                                            val homeRecentFiles = recentList.list.let {
                                                val maxSize = 9
                                                when {
                                                    it.size > maxSize -> it.subList(0, maxSize)
                                                    else -> it
                                                }
                                            }.chunked(3).map { files ->
                                                HomeRecentFiles(files.map { model ->
                                                    HomeRecentImages(
                                                        model.sub_files ?: arrayListOf(),
                                                        model,
                                                        model.sub_files?.all {
                                                            // The all-pictures flag is true only when sub_files
                                                            // is non-null and every entry is a picture. A null
                                                            // list yields false through the == true check, while
                                                            // an empty list yields true because all() on an
                                                            // empty collection is true.
                                                            it.file_name.isPicFile()
                                                        } == true
                                                    )
                                                })
                                            }
                                            // haveMore, total and empty come from the full loaded
                                            // page, not the 9-item grid, so a page of 10 reports
                                            // non-empty and no "more" while showing only 9.
                                            HomeRecentItem(
                                                type,
                                                dir,
                                                homeDirectoryIconPort.iconId(type),
                                                dir.fileName,
                                                recentList.total > 10,
                                                recentList.total,
                                                recentList.list.isEmpty(),
                                                homeRecentFiles
                                            )
                                        }

                                        // Music discovery loads raw JSON from the music network
                                        // source instead of the file loader, and a null parse
                                        // result becomes an empty list.
                                        MUSIC -> {
                                            val discoveryData =
                                                musicHomeNetworkDataSource.fetchDiscoveryListJson()
                                            // Uses the shared Gson instance so parsing follows the
                                            // same configuration as the rest of the code that
                                            // reads from this holder.
                                            val gson = FebBoxGsonHolder.instance
                                            val dataList: List<HashMap<String, Any?>> =
                                                gson.fromJson<List<HashMap<String, Any?>>>(
                                                    discoveryData,
                                                    discoveryListType
                                                ) ?: emptyList()
                                            // haveMore, total and empty are fixed at false, 0 and
                                            // false. Because empty is always false, this section
                                            // is never removed by the empty filter below, even
                                            // when the discovery list is empty.
                                            HomeMusicDiscoveryItem(
                                                MUSIC,
                                                dir,
                                                homeDirectoryIconPort.iconId(type),
                                                dir.fileName,
                                                false,
                                                0,
                                                false,
                                                musicHomePresentationGateway.formatDiscoveryData(
                                                    dataList,
                                                )
                                            )
                                        }

                                        // Share combines two requests: the directory's file page
                                        // of size 10 and the user's own shares, page 1 with size
                                        // 5.
                                        SHARE -> {
                                            val shareList =
                                                homeDirectoryPagingFileListLoader.getHomeFileListPageData(
                                                    dir,
                                                    1,
                                                    10
                                                )
                                            // The my-share list feeds only the emptiness check and
                                            // the item's extra list; haveMore and total are
                                            // derived from shareList alone.
                                            val myShareList =
                                                homeDirectoryPagingFileListLoader.getMyShareFileList(
                                                    1,
                                                    5
                                                )
                                            // The section counts as empty only when both the
                                            // directory page and the user's own shares are empty.
                                            HomeShareItem(
                                                type,
                                                dir,
                                                homeDirectoryIconPort.iconId(type),
                                                dir.fileName,
                                                shareList.total > 10,
                                                shareList.total,
                                                shareList.list.isEmpty() && myShareList.isEmpty(),
                                                shareList.list,
                                                myShareList
                                            )
                                        }

                                        else -> {
                                            // Default branch for NORMAL and every other type not
                                            // matched above, such as STARRED and OFFLINE, using
                                            // the same page-1, size-10 preview.
                                            val normal =
                                                homeDirectoryPagingFileListLoader.getHomeFileListPageData(
                                                    dir,
                                                    1,
                                                    10
                                                )
                                            // NORMAL sections treat "more" differently: haveMore
                                            // is total == 10 and the reported total is 0. So a
                                            // NORMAL total of 10 shows "more" and 12 does not,
                                            // while other types use total > 10 and pass the real
                                            // total.
                                            HomeItem(
                                                type,
                                                dir,
                                                homeDirectoryIconPort.iconId(type),
                                                dir.fileName,
                                                if (type == NORMAL) normal.total == 10 else normal.total > 10,
                                                if (type == NORMAL) 0 else normal.total,
                                                normal.list.isEmpty(),
                                                normal.list
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }.awaitAll().flatMap {
                            // Each content item is preceded by a title item copying its type,
                            // directory, icon, name, total, haveMore and empty flag. The flat list
                            // alternates header and content, and both members of a pair meet the
                            // filter with the same values.
                            listOf(
                                HomeTitleItem(
                                    it.type,
                                    it.directory,
                                    it.dirIconId,
                                    it.dirName,
                                    it.total,
                                    it.haveMore,
                                    it.empty
                                ), it
                            )
                        }.filter {
                            // Keeps an item when it is non-empty, when its type is RECENT,
                            // STARRED, OFFLINE or SHARE, or when its directory fid converts to an
                            // integer above 0. The fid conversion runs only when the earlier
                            // conditions are all false, so exempt types never reach it.
                            !it.empty || it.type == RECENT || it.type == STARRED || it.type == OFFLINE || it.type == SHARE || it.directory.fid.toInt() > 0
                        }
                    }

                // The whole home screen is a single page with null prev and next keys, so Paging
                // never asks for more and further items come only from a new load.
                LoadResult.Page(
                    data = titleDataList,
                    prevKey = null,
                    nextKey = null
                )
            } catch (e: Exception) {
                // Any exception from the directory fetch, a section loader, JSON parsing or the
                // filter ends up here, and the screen receives one error instead of partial
                // sections.
                LoadResult.Error(e)
            }
        }
}
