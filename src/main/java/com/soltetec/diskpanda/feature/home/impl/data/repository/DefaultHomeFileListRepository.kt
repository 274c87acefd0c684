/*
 * Serves the home screen's file, media and share listings by forwarding requests to a paging
 * file-list loader or straight to a directory-files data source. Lookups by directory type and
 * fid, media, recommend, theater and share data go to the loader. Lookups by fid alone and the
 * filtered media list go to the data source. The two pager methods wrap Paging 3 `Pager` flows
 * around paging sources that are handed this repository. Only the fid-only file methods catch
 * exceptions, and they rethrow cancellation.
 */
package com.soltetec.diskpanda.feature.home.impl.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.home.api.repository.HomeFileListRepository
import com.soltetec.diskpanda.feature.home.impl.data.HomeDirectoryPagingFileListLoader
import com.soltetec.diskpanda.feature.home.impl.data.page.HomeFileListPagingSource
import com.soltetec.diskpanda.feature.home.impl.data.page.HomeFileListByFidPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.HomeDirectory
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject

class DefaultHomeFileListRepository @Inject constructor(
    private val homeDirectoryPagingFileListLoader: HomeDirectoryPagingFileListLoader,
    private val homeDirectoryFilesDataSource: HomeDirectoryFilesDataSource,
) : HomeFileListRepository {
    /**
     * Builds on the type-and-fid page-data overload below and keeps only the `list` part of the
     * returned `PageData`.
     */
    override suspend fun getHomeFileList(
        type: HomeDirectoryType,
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        return getHomeFileListPageData(type, fid, page, pageSize).list
    }

    /**
     * Hands the whole `HomeDirectory` to the loader rather than splitting it into a type and a
     * fid.
     */
    override suspend fun getHomeFileListPageData(
        homeDirectory: HomeDirectory,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return homeDirectoryPagingFileListLoader.getHomeFileListPageData(
            homeDirectory,
            page,
            pageSize
        )
    }

    override suspend fun getHomeFileListPageData(
        type: HomeDirectoryType,
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return homeDirectoryPagingFileListLoader.getHomeFileListPageData(
            type,
            fid,
            page,
            pageSize
        )
    }

    /**
     * The `Pager` starts at key 1, so its first load requests page 1. The factory lambda builds a
     * new `HomeFileListPagingSource` each time the library asks for one, such as after an
     * invalidation. Each source is given `type`, `fid` and this repository.
     */
    override fun getHomeFileListPager(
        type: HomeDirectoryType,
        fid: String,
        pageSize: Int
    ): Flow<PagingData<FilePreviewModel>> {
        return Pager(
            getDefaultPagingConfig(pageSize),
            1,
            pagingSourceFactory = { HomeFileListPagingSource(type, fid, this@DefaultHomeFileListRepository) }).flow
    }

    /**
     * Unlike the type-and-fid overload, this skips the loader and queries the data source directly
     * by fid.
     */
    override suspend fun getHomeFileListPageData(
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return try {
            homeDirectoryFilesDataSource.loadHomeDirectoryFilesPageData(
                fid,
                page,
                pageSize
            )
        } catch (e: CancellationException) {
            // `CancellationException` must be caught and rethrown ahead of the general `Exception`
            // catch, because it is itself an `Exception`. Without this, a cancelled coroutine
            // would get an empty page back instead of stopping.
            throw e
        } catch (e: Exception) {
            // Any other exception from the data source is swallowed here and turns into an empty
            // page with a count of 0, so callers cannot tell a failure from an empty folder.
            PageData(0, emptyList())
        }
    }

    /**
     * Same setup as the other pager, also starting at key 1, but it builds a
     * `HomeFileListByFidPagingSource` that needs only the fid.
     */
    override fun getHomeFileListPager(fid: String, pageSize: Int): Flow<PagingData<FilePreviewModel>> {
        return Pager(getDefaultPagingConfig(pageSize), 1, pagingSourceFactory = {
            HomeFileListByFidPagingSource(fid, this@DefaultHomeFileListRepository)
        }).flow
    }

    /**
     * Calls the data source's list loader directly instead of reusing the fid-only page-data
     * method, so no `PageData` wrapper is built.
     */
    override suspend fun getHomeFileList(
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        return try {
            homeDirectoryFilesDataSource.loadHomeDirectoryFiles(
                fid,
                page,
                pageSize
            )
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in the page-data variant, so cancellation still
            // reaches the caller.
            throw e
        } catch (e: Exception) {
            // Same swallowing as the page-data variant: every other exception becomes an empty list, so
            // a failed load looks like a folder with no files.
            emptyList()
        }
    }

    /**
     * Passes `fid`, `page` and `pageSize` to the loader unchanged.
     */
    override suspend fun getHomeMediaData(fid: String, page: Int, pageSize: Int): PageData<IMDBInfo> {
        return homeDirectoryPagingFileListLoader.getHomeMediaData(
            fid,
            page,
            pageSize,
        )
    }

    override suspend fun getHomeRecommendData(
        type: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo> {
        return homeDirectoryPagingFileListLoader.getHomeRecommendData(
            type,
            page,
            pageSize
        )
    }

    override suspend fun getHomeTheaterData(
        type: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo> {
        return homeDirectoryPagingFileListLoader.getHomeTheaterData(
            type,
            page,
            pageSize
        )
    }

    /**
     * Takes no fid or type. Only `page` and `pageSize` reach the loader.
     */
    override suspend fun getMyShareFileList(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        return homeDirectoryPagingFileListLoader.getMyShareFileList(
            page,
            pageSize
        )
    }

    override suspend fun getHomeMediaList(
        type: Int,
        sort: String,
        rating: String,
        resolution: String,
        year: String,
        genre: String,
        country: String,
        fid: String,
        page: Int,
        pageSize: Int
    ): List<IMDBInfo> {
        // No try/catch wraps this call, so any exception from the data source reaches the caller,
        // unlike the fid-only file methods above.
        return homeDirectoryFilesDataSource.loadHomeMedias(
            type,
            sort,
            rating,
            resolution,
            year,
            genre,
            country,
            fid,
            page,
            pageSize,
        )
    }

}
