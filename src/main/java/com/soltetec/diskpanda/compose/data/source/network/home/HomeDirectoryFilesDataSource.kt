/*
 * Declares suspending loaders for home file and media listings, each returning a nullable result.
 * There are two groups: plain list loaders, and loaders returning a PageData of FilePreviewModel
 * or IMDBInfo. Implementations decide what a null result means.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo

interface HomeDirectoryFilesDataSource {
    /**
     * Besides paging, this takes an order string, parentId, fid, fromUid and a dirOnly flag, which
     * no other loader here accepts.
     */
    suspend fun loadNormalFiles(order: String, parentId: String, fid: String, fromUid: String, dirOnly: Boolean, page: Int, pageSize: Int): List<FilePreviewModel>?
    suspend fun loadHomeMedias(type: Int, sort: String, rating: String, resolution: String, year: String, genre: String, country: String, fid: String, page: Int, pageSize: Int): List<IMDBInfo>?
    suspend fun loadOfflineFiles(): List<FilePreviewModel>?
    suspend fun loadSharedFiles(page: Int, pageSize: Int): List<FilePreviewModel>?
    suspend fun loadMySharedFiles(page: Int, pageSize: Int): List<FilePreviewModel>?
    suspend fun loadRecentFiles(page: Int, pageSize: Int): List<FilePreviewModel>?
    suspend fun loadStarredFiles(page: Int, pageSize: Int): List<FilePreviewModel>?
    suspend fun loadHomeDirectoryFiles(fid: String, page: Int, pageSize: Int): List<FilePreviewModel>?
    suspend fun loadHomeRecommendPageData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo>?
    suspend fun loadHomeTheaterPageData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo>?
    suspend fun loadHomeDirectoryFilesPageData(fid: String, page: Int, pageSize: Int): PageData<FilePreviewModel>?
    suspend fun loadHomeMediasPageData(fid: String, page: Int, pageSize: Int): PageData<IMDBInfo>?
    suspend fun loadSharedFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>?
    suspend fun loadMySharedFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>?
    suspend fun loadRecentFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>?
    suspend fun loadStarredFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>?
    suspend fun loadOfflineFilesPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>?
}
