/*
 * Loads paged home-screen listings (directory files, my-share files, media, recommendation and
 * theater data) from the data sources. Each listing has an internal load method that lets
 * exceptions reach the caller and a public get method. For file pages and my-share lists, the get
 * method catches failures and returns an empty result, but still rethrows coroutine cancellation.
 * File pages are routed by directory type: server-backed and unmatched types use the generic
 * directory endpoint, fixed types use dedicated endpoints, and NORMAL first resolves the folder.
 * Preview formatting runs only on the public file-page path.
 */
package com.soltetec.diskpanda.feature.home.impl.data

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.home.api.bridge.isServerType
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeDirectoryType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.HomeDirectory
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class HomeDirectoryPagingFileListLoader @Inject constructor(
    private val homeDirectoryFilesDataSource: HomeDirectoryFilesDataSource,
    private val fileCommonDataSource: FileCommonDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort
) {
    /**
     * Maps the HomeDirectory to its type and fid and calls the private loader directly, so errors
     * propagate and the list is never passed to the formatter.
     */
    internal suspend fun loadHomeFileListPageData(
        homeDirectory: HomeDirectory,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> = loadHomeFileListPageData(
        type = homeDirectory.toHomeDirectoryType(),
        fid = homeDirectory.fid,
        page = page,
        pageSize = pageSize
    )

    /**
     * Performs the same conversion but goes through the error-catching, formatting overload below.
     */
    suspend fun getHomeFileListPageData(
        homeDirectory: HomeDirectory,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> = getHomeFileListPageData(
        type = homeDirectory.toHomeDirectoryType(),
        fid = homeDirectory.fid,
        page = page,
        pageSize = pageSize
    )

    // Loads and formats a page; any failure yields an empty page.
    suspend fun getHomeFileListPageData(
        type: HomeDirectoryType,
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return try {
            loadHomeFileListPageData(type, fid, page, pageSize).apply {
                // apply returns the loaded PageData itself, so the return value of format is
                // ignored.
                filePreviewFormatPort.format(list)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch; otherwise the Exception branch
            // would swallow it and hand an empty page to a cancelled coroutine.
            throw e
        } catch (_: Exception) {
            // A failed load gives 0 and an empty list, the same result as a genuinely empty
            // directory.
            PageData(0, emptyList())
        }
    }

    internal suspend fun loadMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        return homeDirectoryFilesDataSource.loadMySharedFiles(page, pageSize)
    }

    suspend fun getMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Follows the same cancellation-rethrow pattern as the file page, without formatting; any
        // other failure becomes an empty list.
        return try {
            homeDirectoryFilesDataSource.loadMySharedFiles(page, pageSize)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            emptyList()
        }
    }

    internal suspend fun loadHomeMediaData(fid: String, page: Int, pageSize: Int): PageData<IMDBInfo> {
        return homeDirectoryFilesDataSource.loadHomeMediasPageData(fid, page, pageSize)
    }

    /**
     * Unlike the file and share getters, this one has no try/catch, so data-source failures
     * propagate just as in the internal variant.
     */
    suspend fun getHomeMediaData(fid: String, page: Int, pageSize: Int): PageData<IMDBInfo> {
        return homeDirectoryFilesDataSource.loadHomeMediasPageData(fid, page, pageSize)
    }

    internal suspend fun loadHomeRecommendData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo> {
        return homeDirectoryFilesDataSource.loadHomeRecommendPageData(type, page, pageSize)
    }

    /**
     * Behaves the same as the internal variant; failures are not caught here.
     */
    suspend fun getHomeRecommendData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo> {
        return homeDirectoryFilesDataSource.loadHomeRecommendPageData(type, page, pageSize)
    }

    internal suspend fun loadHomeTheaterData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo> {
        return homeDirectoryFilesDataSource.loadHomeTheaterPageData(type, page, pageSize)
    }

    /**
     * Behaves the same as the internal variant; failures are not caught here.
     */
    suspend fun getHomeTheaterData(type: String, page: Int, pageSize: Int): PageData<IMDBInfo> {
        return homeDirectoryFilesDataSource.loadHomeTheaterPageData(type, page, pageSize)
    }

    private suspend fun loadHomeFileListPageData(
        type: HomeDirectoryType,
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        // Server types are checked before the when, so they use the directory-id endpoint
        // whichever enum constant they are.
        if (type.isServerType()) {
            return homeDirectoryFilesDataSource.loadHomeDirectoryFilesPageData(fid, page, pageSize)
        }

        return when (type) {
            HomeDirectoryType.RECENT -> homeDirectoryFilesDataSource.loadRecentFilesPageData(page, pageSize)

            HomeDirectoryType.STARRED -> homeDirectoryFilesDataSource.loadStarredFilesPageData(page, pageSize)

            HomeDirectoryType.SHARE -> homeDirectoryFilesDataSource.loadSharedFilesPageData(page, pageSize)

            HomeDirectoryType.NORMAL -> {
                // NORMAL needs the folder and its parent share info; if the lookup returns null,
                // an empty page is returned without listing.
                val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                    ?: return PageData(0, emptyList())
                // The parent id for the listing comes from getRealFid over the current file's fid
                // and fid_org, not from the fid argument.
                val currentFid = getRealFid(fileAndParentInfo.currFileInfo.fid, fileAndParentInfo.currFileInfo.fid_org)
                // Results are ordered by update_desc; without a parent share record, fid and
                // fromUid fall back to "0".
                val loadData = homeDirectoryFilesDataSource.loadNormalFiles(
                    order = "update_desc",
                    parentId = currentFid,
                    fid = fileAndParentInfo.parentShareFileInfo?.fid_org ?: "0",
                    fromUid = fileAndParentInfo.parentShareFileInfo?.from_uid ?: "0",
                    dirOnly = false,
                    page = page,
                    pageSize = pageSize
                )
                // loadNormalFiles returns a plain list, so the first PageData value is this page's
                // size, not a total across pages; for example, a page of 20 items reports 20.
                PageData(loadData.size, loadData)
            }

            HomeDirectoryType.OFFLINE -> homeDirectoryFilesDataSource.loadOfflineFilesPageData(page, pageSize)

            else -> homeDirectoryFilesDataSource.loadHomeDirectoryFilesPageData(fid, page, pageSize)
        }
    }
}
