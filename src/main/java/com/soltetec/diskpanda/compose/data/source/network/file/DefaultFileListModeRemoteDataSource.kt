/*
 * Fetches the server's list layout for a folder, stores it as a preview-mode key under the parent
 * id, and returns it as a FilePreviewMode. getMode builds a cold Flow, so nothing runs until it is
 * collected. On collection it makes one request on the IO dispatcher, reads "list_type", calls
 * saveMode, then emits toFileListMode's result. The two mappings must agree so the saved key
 * matches the emitted mode.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.di.IoDispatcher
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import com.soltetec.diskpanda.utils.idEmpty
import com.soltetec.diskpanda.utils.netRequestApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

@Singleton
class DefaultFileListModeRemoteDataSource @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : FileListModeRemoteDataSource {

    override fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<FilePreviewMode> {
        return flow {
            // When fid counts as idEmpty the folder's own layout is requested; otherwise the share
            // endpoint is called with fid and fromUid.
            if (fid.idEmpty()) {
                val filePreviewMode = withContext(ioDispatcher) {
                    Api.getFileListPreviewMode(parentId, order)
                        .netRequestApi<HashMap<String, String>>(this)
                }
                // A missing key gives null, and toString turns it into "null", which falls to the
                // else branch and yields LIST.
                val mode = filePreviewMode["list_type"].toString()
                saveMode(parentId, mode)
                emit(toFileListMode(mode))
            } else {
                val fileFilePreviewMode = withContext(ioDispatcher) {
                    Api.getShareFileListPreviewMode(fid, order, parentId, fromUid)
                        .netRequestApi<HashMap<String, String>>(this)
                }
                val mode = fileFilePreviewMode["list_type"].toString()
                saveMode(parentId, mode)
                emit(toFileListMode(mode))
            }
        }
    }

    /**
     * Each branch here pairs with the same branch in toFileListMode; for example "img_video" is
     * saved as the thumb-no-filename key and emitted as THUMB_NO_FILENAME.
     */
    private fun saveMode(parentId: String, mode: String) {
        val saveMode = when (mode) {
            "dir" -> "file_preview_mode_thumb"
            "file" -> "file_preview_mode_list"
            "img_video" -> "file_preview_mode_thumb_no_filename"
            "imdb_bind" -> "file_preview_mode_staggered_filename"
            else -> "file_preview_mode_list"
        }
        FilePreviewModeHelper.getInstance().saveFilePreviewMode(parentId, saveMode, false)
    }

    private fun toFileListMode(mode: String): FilePreviewMode {
        // Unknown values default to LIST, matching the list key saveMode writes for them.
        return when (mode) {
            "dir" -> FilePreviewMode.THUMB
            "file" -> FilePreviewMode.LIST
            "img_video" -> FilePreviewMode.THUMB_NO_FILENAME
            "imdb_bind" -> FilePreviewMode.STAGGERED
            else -> FilePreviewMode.LIST
        }
    }

}
