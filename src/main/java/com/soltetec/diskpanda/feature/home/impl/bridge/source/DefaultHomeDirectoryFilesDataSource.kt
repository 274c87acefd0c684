/*
 * Adapts network sources, offline-first repositories and a local offline list to the
 * HomeDirectoryFilesDataSource contract used by the home screen. Home directory and media loads
 * switch to Dispatchers.IO, turn or decorate the network result and let any failure propagate.
 * Recommend and theater loads fill display strings such as duration and progress by changing the
 * fetched items in place before returning the same page. Shared, starred, recent, normal and
 * offline file loads hand off to their repositories, and the recent load wraps a plain list into
 * PageData.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.source

import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstRecentFileListRepository
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstShareFileListRepository
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstStarredFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.local.OfflineFileListDataSource
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.MediaSearchNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so concurrent calls share only the injected collaborators.
 */
internal class DefaultHomeDirectoryFilesDataSource @Inject constructor(
    private val mediaSearchNetworkDataSource: MediaSearchNetworkDataSource,
    private val homeDirFileListNetworkDataSource: HomeDirFileListNetworkDataSource,
    private val theaterHomeNetworkDataSource: TheaterHomeNetworkDataSource,
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    private val offlineFirstRecentFileListRepository: OfflineFirstRecentFileListRepository,
    private val offlineFirstStarredFileListRepository: OfflineFirstStarredFileListRepository,
    private val offlineFirstShareFileListRepository: OfflineFirstShareFileListRepository,
    private val offlineFileListDataSource: OfflineFileListDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort,
) : HomeDirectoryFilesDataSource {
    /**
     * This is the list-only form of the paged load, so it shares its error rule: a failure reaches
     * the caller.
     */
    override suspend fun loadHomeDirectoryFiles(
        fid: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        return withContext(Dispatchers.IO) {
            // Only the list is returned and the total is dropped; the items are the mapped and
            // formatted ones from the paged load.
            loadHomeDirectoryFilesPageData(fid, page, pageSize).list
        }
    }

    override suspend fun loadHomeDirectoryFilesPageData(
        fid: String,
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> {
        // Any failure, including a mapping or formatting error, reaches the caller, so it can be
        // told apart from an empty directory.
        return withContext(Dispatchers.IO) {
            // The page's total and items both come from this single network call.
            val pageData = homeDirFileListNetworkDataSource.fetchFilePreviewPage(fid, page, pageSize)
            // The copy is mutable because it is handed to format, whose return value is ignored,
            // so any formatting must reach the result through this same list and its items.
            val list = pageData.list.map {
                it.toFilePreviewModel()
            }.toMutableList()
            filePreviewFormatPort.format(list)
            // The total is the server's figure, not the size of this page.
            PageData(
                total = pageData.total,
                list = list,
            )
        }
    }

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
    ): List<IMDBInfo> {
        // The search result is returned as is, without the duration formatting the paged media
        // loads apply.
        return withContext(Dispatchers.IO) {
            mediaSearchNetworkDataSource.fetchSearchMediaPage(
                type = type,
                sort = sort,
                contentRating = rating,
                year = year,
                genre = genre,
                country = country,
                page = page,
                pageLimit = pageSize,
            )
        }
    }

    override suspend fun loadHomeMediasPageData(
        fid: String,
        page: Int,
        pageSize: Int,
    ): PageData<IMDBInfo> {
        // The same rule holds here: errors reach the caller instead of an empty page.
        return withContext(Dispatchers.IO) {
            val pageData = homeDirFileListNetworkDataSource.fetchImdbMediaPage(fid, page, pageSize)
            // Items are changed in place, so the page returned below carries the new strings.
            pageData.list.forEach { video ->
                if (video.runtime != 0) {
                    // Runtime is in minutes here: 95 becomes 95 * 60 * 1000 = 5,700,000 ms before
                    // formatting. A runtime of 0 leaves durationFormat unchanged.
                    video.durationFormat = stringForTime(video.runtime * 60 * 1000L)
                }
            }
            pageData
        }
    }

    override suspend fun loadHomeRecommendPageData(
        type: String,
        page: Int,
        pageSize: Int,
    ): PageData<IMDBInfo> {
        // Unlike the directory loads, this does not switch to Dispatchers.IO, so it runs in the
        // caller's context. The device language is read on each call.
        return theaterHomeNetworkDataSource
            .fetchRecommendHomeImdbPage(type, page, pageSize, TheaterLocaleUtils.getDeviceLang())
            .also { pageData ->
                pageData.list.forEach { video ->
                    if (video.runtime != 0) {
                        video.durationFormat = stringForTime(video.runtime * 60 * 1000L)
                    }
                }
            }
    }

    override suspend fun loadHomeTheaterPageData(
        type: String,
        page: Int,
        pageSize: Int,
    ): PageData<IMDBInfo> {
        // Like the recommend load, this has no dispatcher switch and returns the fetched page
        // after changing its items.
        return theaterHomeNetworkDataSource
            .fetchTheaterHomeImdbPage(type, page, pageSize, TheaterLocaleUtils.getDeviceLang())
            .also { pageData ->
                pageData.list.forEach { video ->
                    val movieProgress = video.movie_progress
                    // Items with no progress, or with a progress runtime of 0, keep their existing
                    // progressDesc.
                    if (movieProgress != null && movieProgress.runtime != 0) {
                        // Progress runtime is in seconds, so it is multiplied only by 1000. For
                        // 1800 seconds watched of a 3600-second runtime, the text is
                        // calPercent(1800, 3600), then "%/", then the string for 3,600,000 ms.
                        video.progressDesc = "${calPercent(
                            movieProgress.seconds,
                            movieProgress.runtime,
                        )}%/${stringForTime(movieProgress.runtime * 1000L)}"
                    }
                    if (video.runtime != 0) {
                        // The item's own runtime is in minutes, unlike the progress runtime above,
                        // so it gets the extra factor of 60.
                        video.durationFormat = stringForTime(video.runtime * 60 * 1000L)
                    }
                }
            }
    }

    override suspend fun loadMySharedFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Uses the repository's "my share" list, which is a separate method from the one
        // loadSharedFiles calls.
        return offlineFirstShareFileListRepository.loadMyShareFileList(page, pageSize)
    }

    override suspend fun loadMySharedFilesPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> {
        return offlineFirstShareFileListRepository.loadMyShareFileListPageData(page, pageSize)
    }

    override suspend fun loadNormalFiles(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        // Arguments are passed through by name. Any caching or offline fallback is left to the
        // repository.
        return offlineFirstFileListRepository.loadFileList(
            order = order,
            parentId = parentId,
            fid = fid,
            fromUid = fromUid,
            dirOnly = dirOnly,
            page = page,
            pageSize = pageSize,
        )
    }

    override suspend fun loadOfflineFiles(): List<FilePreviewModel> {
        // The offline list takes no page arguments and returns everything the local source gives.
        return offlineFileListDataSource.loadFileList()
    }

    override suspend fun loadOfflineFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel> {
        return offlineFileListDataSource.loadFileListPageData(page = page, pageSize = pageSize)
    }

    override suspend fun loadRecentFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Builds on the paged form, so both recent loads come from the same repository call.
        return loadRecentFilesPageData(page, pageSize).list
    }

    override suspend fun loadRecentFilesPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> {
        val files = offlineFirstRecentFileListRepository.loadFileList(page, pageSize)
        // The total is the size of this page only, not a count across pages. A page of 20 items
        // reports 20 whatever page number was asked for.
        return PageData(files.size, files)
    }

    override suspend fun loadSharedFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return offlineFirstShareFileListRepository.loadFileList(page, pageSize)
    }

    override suspend fun loadSharedFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel> {
        return offlineFirstShareFileListRepository.loadFileListPageData(page, pageSize)
    }

    override suspend fun loadStarredFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        // The list and paged starred loads call different repository methods.
        return offlineFirstStarredFileListRepository.loadFileList(page, pageSize)
    }

    override suspend fun loadStarredFilesPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel> {
        return offlineFirstStarredFileListRepository.loadFileListPageData(page, pageSize)
    }
}
