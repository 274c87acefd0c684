/*
 * Resolves what the native file preview needs: locally extracted comic pages, paged image lists,
 * and download URLs for a single file. Share context (a share fid and a source uid) comes from the
 * file's own fid_org/from_uid when it has an origin, or else from the values the caller passes in.
 * Each download URL lookup asks the download repository for one fid and keeps only the first
 * mapped result. Origin URL lookups try the file-and-parent record first and fall back to the
 * share-context path. Comic page loading turns fetch failures into an empty list, or, in "both"
 * slide mode, into a single-image fallback.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper.toDownloadUrls
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper.toImgBrowser
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper.toImgBrowsers
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FileAndParentInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImgBrowser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FileImagePreviewRepository @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val nativePreviewDownloadRepository: NativePreviewDownloadRepository,
    private val appStoragePaths: AppStoragePaths,
) {
    suspend fun resolveShareContext(
        file: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
    ): Pair<String?, String?> {
        // A fid_org of "0" or blank means no origin, so the caller's pair passes through
        // unchanged. Otherwise the file's own pair wins, and a null from_uid becomes "". For
        // example, fid_org "123" with from_uid null gives ("123", "").
        if (file.fid_org == "0" || file.fid_org.isNullOrBlank()) {
            return shareFid to fromUid
        }
        return (file.fid_org ?: "") to (file.from_uid ?: "")
    }

    /**
     * Runs on the IO dispatcher because it touches the file system, and each fid has its own
     * subdirectory under the comic extract dir. A blank fid returns empty rather than listing the
     * extract root itself.
     */
    suspend fun listExtractedComicImages(fid: String): List<File> = kotlinx.coroutines.withContext(Dispatchers.IO) {
        if (fid.isBlank()) {
            emptyList()
        } else {
            val extractDir = File(appStoragePaths.comicExtractDir(), fid)
            if (!extractDir.exists()) {
                emptyList()
            } else {
                FileIoUtils.listFilesInDir(extractDir, true)
            }
        }
    }

    suspend fun loadComicPages(
        fid: String,
        order: String,
        shareFid: String,
        fromUid: String,
        slideType: String,
        pageLimit: Int = 10,
    ): List<ImgBrowser> {
        // Any exception from the fetch or the mapping lands in getOrElse, so the caller gets a
        // list instead of the error.
        return runCatching {
            nativePreviewDownloadRepository.fetchImageBrowserList(
                fid = fid,
                order = order,
                shareFid = shareFid,
                fromUid = fromUid,
                pageLimit = pageLimit,
                slideType = slideType,
            ).toImgBrowsers()
        }.getOrElse {
            // Only the "both" slide type gets a fallback, and any other type returns empty on
            // failure. Exceptions from the fallback fetch below are not caught here and reach the
            // caller.
            if (slideType != "both") {
                return emptyList()
            }

            // In "both" mode, fall back to the single file's download URL
            val fallbackResults = nativePreviewDownloadRepository.fetchDownloadUrlEntries(
                fids = listOf(fid),
                shareFid = shareFid,
                fromUid = fromUid,
            )
            // The first download URL, if there is one, becomes a one-item list; no entries give an
            // empty list.
            fallbackResults.toDownloadUrls().firstOrNull()?.toImgBrowser()?.let { listOf(it) }.orEmpty()
        }
    }

    suspend fun loadDirectoryImages(
        fid: String,
        order: String,
        shareFid: String,
        fromUid: String,
    ): List<ImgBrowser> {
        // Directory browsing reuses comic paging with the "forward" slide type and a page of 20,
        // so a failure returns empty with no fallback.
        return loadComicPages(
            fid = fid,
            order = order,
            shareFid = shareFid,
            fromUid = fromUid,
            slideType = "forward",
            pageLimit = 20,
        )
    }

    suspend fun loadDownloadUrl(
        file: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
    ): DownloadUrl? {
        val (resolvedShareFid, resolvedFromUid) = resolveShareContext(file, shareFid, fromUid)
        // The requested fid follows the same rule as resolveShareContext: fid_org when it is set
        // and not "0", else fid, else "". Share values that resolved to null are sent as "".
        val downloadUrlList = nativePreviewDownloadRepository.fetchDownloadUrlEntries(
            fids = listOf(file.fid_org.takeIf { it != "0" && !it.isNullOrBlank() } ?: file.fid ?: ""),
            shareFid = resolvedShareFid.orEmpty(),
            fromUid = resolvedFromUid.orEmpty(),
        )
        return downloadUrlList.toDownloadUrls().firstOrNull()
    }

    suspend fun loadOriginDownloadUrl(
        file: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
    ): DownloadUrl? {
        // A failed parent lookup is treated like a missing one, so loadDownloadUrl's share-context
        // path is used instead.
        val parent = runCatching {
            fileCommonDataSource.getFileAndParentInfo(file.fid ?: "")
        }.getOrNull()

        return if (parent != null) {
            fetchDownloadUrlFromParent(parent)
        } else {
            loadDownloadUrl(file, shareFid, fromUid)
        }
    }

    suspend fun loadOriginUrl(
        file: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
    ): String? {
        // Null when neither path found a download URL entry.
        return loadOriginDownloadUrl(file, shareFid, fromUid)?.download_url
    }

    private suspend fun fetchDownloadUrlFromParent(
        parent: FileAndParentInfo,
    ): DownloadUrl? {
        // Unlike loadDownloadUrl, the share fid and uid here come from the parent share record
        // through getRealFid and getRealUid, which receive nulls when that record is absent.
        val downloadUrlList = nativePreviewDownloadRepository.fetchDownloadUrlEntries(
            fids = listOf(
                getRealFid(
                    parent.currFileInfo.fid,
                    parent.currFileInfo.fid_org,
                ),
            ),
            shareFid = getRealFid(
                parent.parentShareFileInfo?.fid,
                parent.parentShareFileInfo?.fid_org,
            ),
            fromUid = getRealUid(
                parent.parentShareFileInfo?.uid,
                parent.parentShareFileInfo?.from_uid,
            ),
        )
        return downloadUrlList.toDownloadUrls().firstOrNull()
    }
}
