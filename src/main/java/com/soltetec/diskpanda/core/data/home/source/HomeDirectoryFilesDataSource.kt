/*
 * Declares the suspend loaders behind the home screen's file and media lists. Most lists come in
 * two forms: a plain list and a PageData wrapper, both driven by page and pageSize. Offline files
 * are the exception, since the plain form takes no paging arguments while the PageData form does.
 * The media loaders return IMDBInfo rather than FilePreviewModel.
 */
package com.soltetec.diskpanda.core.data.home.source

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 首页目录文件数据源
 */
interface HomeDirectoryFilesDataSource {
    suspend fun loadHomeDirectoryFiles(
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel>

    suspend fun loadHomeDirectoryFilesPageData(
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel>

    suspend fun loadRecentFiles(page: Int, pageSize: Int): List<FilePreviewModel>
    suspend fun loadRecentFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
    suspend fun loadStarredFiles(page: Int, pageSize: Int): List<FilePreviewModel>
    suspend fun loadStarredFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
    suspend fun loadMySharedFiles(page: Int, pageSize: Int): List<FilePreviewModel>
    suspend fun loadMySharedFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
    suspend fun loadSharedFiles(page: Int, pageSize: Int): List<FilePreviewModel>
    suspend fun loadSharedFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
    /**
     * This is the only file loader with order, parent, source-user and directory-only arguments,
     * and it has no PageData counterpart.
     */
    suspend fun loadNormalFiles(order: String, parentId: String, fid: String, fromUid: String, dirOnly: Boolean, page: Int, pageSize: Int): List<FilePreviewModel>
    suspend fun loadOfflineFiles(): List<FilePreviewModel>
    suspend fun loadOfflineFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
    /**
     * Filters are passed as strings alongside an integer type; the PageData variant below takes
     * only fid and paging, not these filters.
     */
    suspend fun loadHomeMedias(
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
    ): List<IMDBInfo>

    suspend fun loadHomeMediasPageData(
        fid: String,
        page: Int,
        pageSize: Int,
    ): PageData<IMDBInfo>

    suspend fun loadHomeRecommendPageData(
        type: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo>

    suspend fun loadHomeTheaterPageData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo>
}
