/*
 * Loads one page of audio and video entries for a folder from the file-list service. It uses the
 * shared-list endpoint when a share id is present and the user's own list otherwise. The sort
 * order is resolved first for the folder from the injected sort repositories and preference. The
 * page is then fetched on the IO dispatcher, converted to preview models and, for shared lists,
 * stamped with the share id. Failures other than cancellation show a short toast and are rethrown
 * to the caller.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.data.repository.file.FileSortModeResolver
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilesListSource(
    private val parentId: String?,
    private val shareFid: String?,
    private val fromUid: String?,
    private val networkDeps: MusicListNetworkDeps,
) : FilesSource() {
    /**
     * Sent as the page number with each request built in loadFiles, alongside pageSize as the page
     * limit.
     */
    private var currPage = 1
    private val pageSize = 100

    override suspend fun loadFiles(): List<FilePreviewModel> {
        return withContext(Dispatchers.IO) {
            try {
                val fileOrder =
                    FileSortModeResolver.resolveSort(
                        parentId,
                        networkDeps.fileSortModeRepository,
                        networkDeps.fileSortGlobalOrderDataSource,
                        networkDeps.fileSortModePreference,
                    )
                // A share id counts only when it is non-blank and not "0"; for example, shareFid
                // "0" or "" falls through to the plain folder list for parentId.
                val fileList =
                    if (!shareFid.isNullOrBlank() && shareFid != "0") {
                        networkDeps.fileList.fetchSharedFileListPage(
                            shareFid = shareFid,
                            order = fileOrder,
                            parentId = parentId.orEmpty(),
                            fromUid = fromUid.orEmpty(),
                            page = currPage,
                            pageLimit = pageSize,
                            audioAndVideoOnly = 1,
                        )
                    } else {
                        networkDeps.fileList.fetchFileListPage(
                            order = fileOrder,
                            parentId = parentId.orEmpty(),
                            page = currPage,
                            pageLimit = pageSize,
                            audioAndVideoOnly = 1,
                        )
                    }

                val filePreviewModels = fileList.file_list.toFilePreviewModels()
                // Applies the same share test as above, so models from a shared list carry the
                // share id in share_fid for any code that reads it from them.
                if (!shareFid.isNullOrBlank() && shareFid != "0") {
                    for (filePreviewModel in filePreviewModels) {
                        filePreviewModel.share_fid = shareFid
                    }
                }
                return@withContext filePreviewModels
            } catch (e: Exception) {
                // A cancelled coroutine skips the toast, but every exception, cancellation
                // included, is rethrown.
                if (e !is CancellationException) {
                    networkDeps.musicToastPlatformPort.showShort("Load failed:" + e.message)
                }
                throw e
            }
            return@withContext ArrayList<FilePreviewModel>()
        }
    }

}
