/*
 * Serves the home screen's paged lists by fetching media entries from the network and passing
 * file-list requests to the injected offline-first repositories and offline data source. The
 * recommend, theater and two media methods each send one request through Api and doRequest, read a
 * JSON object with "list" and "total", parse the list into IMDBInfo entries and fill in display
 * strings before returning. The file methods add no logic of their own, apart from the
 * recent-files total. Each list-only method returns the list of its paged call or delegates to the
 * matching list call.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstRecentFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstStarredFileListRepository
import com.soltetec.diskpanda.compose.data.source.local.file.OfflineFileListDataSource
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.di.IoDispatcher
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so every caller shares the same injected repositories and dispatcher; the class
 * holds no mutable state of its own.
 */
@Singleton
class DefaultHomeDirectoryFilesDataSource @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    private val offlineFirstRecentFileListRepository: OfflineFirstRecentFileListRepository,
    private val offlineFirstStarredFileListRepository: OfflineFirstStarredFileListRepository,
    private val offlineFirstShareFileListRepository: OfflineFirstShareFileListRepository,
    private val offlineFileListDataSource: OfflineFileListDataSource,
    ) : HomeDirectoryFilesDataSource {

    override suspend fun loadHomeDirectoryFiles(
        fid: String,
        page: Int,
        pageSize: Int,
        ): List<FilePreviewModel> = withContext(ioDispatcher) {
        // Drops the total and keeps only the entries of the requested page.
        loadHomeDirectoryFilesPageData(fid, page, pageSize).list
    }

    override suspend fun loadHomeDirectoryFilesPageData(
        fid: String,
        page: Int,
        pageSize: Int,
        ): PageData<FilePreviewModel> = withContext(ioDispatcher) {
        // Page data comes from the network request in LoadHomeDirectoryFilesPageData.kt, called
        // on this coroutine scope.
        this.loadHomeDirectoryFilesPageData(fid, page, pageSize)
    }

    /**
     * Only returns the parsed list, so callers that need the total count must use
     * loadHomeMediasPageData instead; the filter arguments are sent as given, without checks.
     */
    override suspend fun loadHomeMedias(
        type: Int,
        sort: String,
        rating: String,
        resolution: String,
        year: String,
        genre: String,
        country: String,
        fid: String,
        page: Int,
        pageSize: Int,
        ): List<IMDBInfo> = withContext(ioDispatcher) {
        // The keys are the names the media-list request expects; "page_size" carries pageSize.
        val requestParams = mutableMapOf<String, Any>(
            "type" to type,
            "page" to page,
            "page_size" to pageSize,
            "sort_by" to sort,
            "year" to year,
            "country" to country,
            "genre" to genre,
            "rating" to rating,
            "resolution" to resolution,
            "collection" to "",
            )
        val params = Api.getMediaList(requestParams, MyApplication.getDeviceLang())

        // The response data must be a JSON object. Any other shape makes the request throw, and
        // the exception reaches the caller.
        val pageObject = params.doRequest<JsonObject>()
        // The list part is turned back into JSON text so Gson can parse it again as a typed list
        // of IMDBInfo.
        val listJson = pageObject.get("list").toString()
        // Any parse failure, or a result that is not a List, is replaced by an empty list, so a
        // malformed list never fails the call; the cast checks only that the result is a List, not
        // the type of its entries.
        val list = try {
            GSON.fromJson<Any>(
                listJson,
                ParameterizedTypeImpl(IMDBInfo::class.java)
            ) as? List<IMDBInfo>
        } catch (e: Throwable) {
            null
        } ?: ArrayList()
        // A missing total becomes 0; the total is taken from the response, not from the size of
        // the parsed list.
        val total = pageObject.get("total")?.asInt ?: 0
        val pageData = PageData(total, list)
        // 通过runtime属性值（分钟）构造电影或电视剧的时长样式
        pageData.list.forEach {
            // A runtime of 0 is treated as unknown and leaves durationFormat unset. For runtime 95
            // the value passed on is 95 * 60 * 1000 = 5,700,000 milliseconds.
            if (it.runtime != 0) {
                it.durationFormat = TimeUtils.stringForTime(it.runtime * 60 * 1000L)
            }
        }
        return@withContext pageData.list
    }

    /**
     * Sends only fid and the paging values, and returns the total with the list, unlike
     * loadHomeMedias, which sends the filter set.
     */
    override suspend fun loadHomeMediasPageData(
        fid: String,
        page: Int,
        pageSize: Int,
        ): PageData<IMDBInfo> = withContext(ioDispatcher) {
        val requestParams = mutableMapOf<String, Any>(
            "fid" to fid,
            "page" to page,
            "page_size" to pageSize,
            )
        val params = Api.getMediaList(requestParams, MyApplication.getDeviceLang())

        // Same parsing as loadHomeMedias: an unparsable list becomes empty and a missing total
        // becomes 0, while a failed request throws to the caller.
        val pageObject = params.doRequest<JsonObject>()
        val listJson = pageObject.get("list").toString()
        val list = try {
            GSON.fromJson<Any>(
                listJson,
                ParameterizedTypeImpl(IMDBInfo::class.java)
            ) as? List<IMDBInfo>
        } catch (e: Throwable) {
            null
        } ?: ArrayList()
        val total = pageObject.get("total")?.asInt ?: 0
        val pageData = PageData(total, list)
        // 通过runtime属性值（分钟）构造电影或电视剧的时长样式
        pageData.list.forEach {
            if (it.runtime != 0) {
                it.durationFormat = TimeUtils.stringForTime(it.runtime * 60 * 1000L)
            }
        }
        return@withContext pageData
    }

    /**
     * Not wrapped in withContext(ioDispatcher), so it runs in the caller's coroutine context.
     */
    override suspend fun loadHomeRecommendPageData(
        type: String,
        page: Int,
        pageSize: Int,
        ): PageData<IMDBInfo> {
        val params = Api.getRecommend(type, page, pageSize, MyApplication.getDeviceLang())

        // Parsed the same way as the media lists, with an empty list on parse failure and 0 for a
        // missing total.
        val pageObject = params.doRequest<JsonObject>()
        val listJson = pageObject.get("list").toString()
        val list = try {
            GSON.fromJson<Any>(
                listJson,
                ParameterizedTypeImpl(IMDBInfo::class.java)
            ) as? List<IMDBInfo>
        } catch (e: Throwable) {
            null
        } ?: ArrayList()
        val total = pageObject.get("total")?.asInt ?: 0
        val pageData = PageData(total, list)
        // 通过runtime属性值（分钟）构造电影或电视剧的时长样式
        pageData.list.forEach {
            if (it.runtime != 0) {
                it.durationFormat = TimeUtils.stringForTime(it.runtime * 60 * 1000L)
            }
        }
        return pageData
    }

    /**
     * Like loadHomeRecommendPageData it runs in the caller's context; it also builds a
     * watch-progress text for each entry.
     */
    override suspend fun loadHomeTheaterPageData(
        type: String,
        page: Int,
        pageSize: Int,
        ): PageData<IMDBInfo> {
        val params = Api.getTheater(type, page, pageSize, MyApplication.getDeviceLang())

        val pageObject = params.doRequest<JsonObject>()
        val listJson = pageObject.get("list").toString()
        val list = try {
            GSON.fromJson<Any>(
                listJson,
                ParameterizedTypeImpl(IMDBInfo::class.java)
            ) as? List<IMDBInfo>
        } catch (e: Throwable) {
            null
        } ?: ArrayList()
        val total = pageObject.get("total")?.asInt ?: 0
        val pageData = PageData(total, list)
        // 通过runtime属性值（分钟）构造电影或电视剧的时长样式
        pageData.list.forEach {
            // An entry with no movie_progress, or with a progress runtime of 0, gets no
            // progressDesc; the zero check also keeps calPercent from getting a zero runtime.
            val movieProgress = it.movie_progress
            if (movieProgress != null && movieProgress.runtime != 0) {
                // The result is the calPercent of seconds and runtime, then "%/", then the
                // formatted runtime. Here runtime counts seconds and is multiplied by 1000 only:
                // seconds 1800 and runtime 3600 give the calPercent of 1800 and 3600 followed by
                // the text for 3,600,000 ms.
                it.progressDesc =
                    "${
                        TimeUtils.calPercent(
                            movieProgress.seconds,
                            movieProgress.runtime
                            )
                    }%/${
                        TimeUtils.stringForTime(
                            movieProgress.runtime * 1000L
                            )
                    }"
            }
            // The entry's own runtime is in minutes, unlike movie_progress.runtime, so it is
            // multiplied by 60 * 1000.
            if (it.runtime != 0) {
                it.durationFormat = TimeUtils.stringForTime(it.runtime * 60 * 1000L)
            }
        }
        return pageData
    }

    override suspend fun loadRecentFilesPageData(
        page: Int,
        pageSize: Int,
        ): PageData<FilePreviewModel> {
        // The total is set to the size of this page, not to an overall count. A full page of 20
        // gives a total of 20, and an empty page gives 0.
        val recentFileList = offlineFirstRecentFileListRepository.loadFileList(page, pageSize)
        return PageData(
            total = recentFileList.size,
            list = recentFileList
            )
    }

    override suspend fun loadRecentFiles(page: Int, pageSize: Int): List<FilePreviewModel> =
        loadRecentFilesPageData(page, pageSize).list

    /**
     * Passes every argument through to the offline-first file repository by name, with no change
     * or check here.
     */
    override suspend fun loadNormalFiles(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int,
        ): List<FilePreviewModel> =
        offlineFirstFileListRepository.loadFileList(
            order = order,
            parentId = parentId,
            fid = fid,
            fromUid = fromUid,
            dirOnly = dirOnly,
            page = page,
            pageSize = pageSize,
            )

    /**
     * Paging is left wholly to the offline data source.
     */
    override suspend fun loadOfflineFilesPageData(
        page: Int,
        pageSize: Int,
        ): PageData<FilePreviewModel> =
        offlineFileListDataSource.loadFileListPageData(page, pageSize)

    /**
     * Takes no paging arguments and returns whatever list the offline data source gives.
     */
    override suspend fun loadOfflineFiles(): List<FilePreviewModel> =
        offlineFileListDataSource.loadFileList()

    /**
     * Shared files and the user's own shares both come from the share repository, through
     * different methods.
     */
    override suspend fun loadSharedFilesPageData(
        page: Int,
        pageSize: Int,
        ): PageData<FilePreviewModel> =
        offlineFirstShareFileListRepository.loadFileListPageData(page, pageSize)

    override suspend fun loadSharedFiles(page: Int, pageSize: Int): List<FilePreviewModel> =
        offlineFirstShareFileListRepository.loadFileList(page, pageSize)

    /**
     * Starred files use the starred repository for both the paged call and the list-only call.
     */
    override suspend fun loadStarredFilesPageData(
        page: Int,
        pageSize: Int,
        ): PageData<FilePreviewModel> =
        offlineFirstStarredFileListRepository.loadFileListPageData(page, pageSize)

    override suspend fun loadStarredFiles(page: Int, pageSize: Int): List<FilePreviewModel> =
        offlineFirstStarredFileListRepository.loadFileList(page, pageSize)

    /**
     * The user's own shares use loadMyShareFileListPageData, not loadFileListPageData as
     * loadSharedFilesPageData does.
     */
    override suspend fun loadMySharedFilesPageData(
        page: Int, pageSize: Int
        ): PageData<FilePreviewModel> =
        offlineFirstShareFileListRepository.loadMyShareFileListPageData(page, pageSize)

    /**
     * List-only form of the user's own shares, passed to loadMyShareFileList with the same page
     * and pageSize.
     */
    override suspend fun loadMySharedFiles(page: Int, pageSize: Int): List<FilePreviewModel> =
        offlineFirstShareFileListRepository.loadMyShareFileList(page, pageSize)
}
