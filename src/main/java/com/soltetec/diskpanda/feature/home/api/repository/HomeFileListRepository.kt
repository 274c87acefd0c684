/*
 * Contract for loading home content. File previews for a directory come back in one of three
 * shapes: a Paging flow, a plain list for one page, or a PageData wrapper for that page. IMDBInfo
 * pages cover recommend, theater and media views, and a separate call lists the user's own shares.
 * The overloads pick the directory in different ways: by fid alone, by fid with a
 * HomeDirectoryType, or by a whole HomeDirectory. This lets callers with different amounts of
 * context ask for the same kind of result.
 */
package com.soltetec.diskpanda.feature.home.api.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.HomeDirectory
import kotlinx.coroutines.flow.Flow

interface HomeFileListRepository {
    fun getHomeFileListPager(fid: String, pageSize: Int): Flow<PagingData<FilePreviewModel>>
    fun getHomeFileListPager(type: HomeDirectoryType, fid: String, pageSize: Int): Flow<PagingData<FilePreviewModel>>
    suspend fun getHomeFileList(fid: String, page: Int, pageSize: Int): List<FilePreviewModel>
    suspend fun getHomeFileListPageData(fid: String, page: Int, pageSize: Int): PageData<FilePreviewModel>
    suspend fun getHomeFileListPageData(
        homeDirectory: HomeDirectory,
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
    suspend fun getHomeRecommendData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo>
    suspend fun getHomeTheaterData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo>
    suspend fun getHomeMediaData(fid: String, page: Int, pageSize: Int): PageData<IMDBInfo>
    /**
     * None of these filters has a default value, so every caller must pass each one. The result is
     * a bare list, not a PageData wrapper.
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
    suspend fun getMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel>
}
