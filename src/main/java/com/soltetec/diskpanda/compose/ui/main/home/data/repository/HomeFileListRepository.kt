/*
 * Defines how home screen content is fetched: file previews, media info, recommendation and
 * theater data, and shared files. Most queries come in two forms. The suspend form loads one
 * numbered page, either as a plain List or wrapped in PageData. The Flow form hands paging to the
 * Paging library, so it takes only a page size.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.compose.model.HomeDirectoryType
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.compose.model.PhotoTimeType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import kotlinx.coroutines.flow.Flow

interface HomeFileListRepository {
    /**
     * Selects the folder by fid alone. The overloads below add a HomeDirectoryType or take a whole
     * HomeDirectory.
     */
    suspend fun getHomeFileList(
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel>

    suspend fun getHomeFileListPageData(
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel>

    suspend fun getHomeFileList(
        type: HomeDirectoryType,
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel>

    suspend fun getHomeFileListPageData(
        type: HomeDirectoryType,
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel>

    suspend fun getHomeFileListPageData(
        homeDirectory: HomeDirectory,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel>

    suspend fun getHomeMediaData(
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo>

    /**
     * Passes the filter fields as strings. Only type and the paging arguments are numbers.
     */
    suspend fun getHomeMediaList(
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
    ): List<IMDBInfo>

    suspend fun getHomeRecommendData(
        type: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo>

    suspend fun getHomeTheaterData(
        type: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo>

    /**
     * Takes no fid, so the result is chosen by page and size alone.
     */
    suspend fun getMyShareFileList(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel>

    /**
     * Takes no page argument, because the Pager requests pages itself as the list scrolls.
     */
    fun getHomeFileListPager(
        fid: String,
        pageSize: Int
    ): Flow<PagingData<FilePreviewModel>>

    fun getHomeFileListPager(
        type: HomeDirectoryType,
        fid: String,
        pageSize: Int
    ): Flow<PagingData<FilePreviewModel>>

    fun getHomeMediaListPager(
        fid: String,
        pageSize: Int
    ): Flow<PagingData<IMDBInfo>>

    fun getHomeMediaListPager(
        type: Int,
        sort: String,
        rating: String,
        resolution: String,
        year: String,
        genre: String,
        country: String,
        fid: String,
        pageSize: Int
    ): Flow<PagingData<IMDBInfo>>


    /**
     * Takes only a PhotoTimeType, with no fid or page size.
     */
    fun getAllVideosFileListPager(
        type: PhotoTimeType,
    ): Flow<PagingData<FilePreviewModel>>

    fun getAllImagesFileListPager(
        type: PhotoTimeType,
    ): Flow<PagingData<FilePreviewModel>>

}
