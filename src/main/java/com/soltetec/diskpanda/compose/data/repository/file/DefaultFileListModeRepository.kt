/*
 * Keeps one file preview mode in a state flow that every caller of this singleton shares. getMode
 * restarts each time the local data source emits, and then relays the shared state. Because of
 * this, a later switchMode reaches every active collector. switchMode steps through a fixed
 * four-mode cycle, stores the new mode's key for the folder through FilePreviewModeHelper, and
 * only then publishes the new mode.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.compose.data.source.local.file.FileListModeLocalDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.FileListModeRemoteDataSource
import com.soltetec.diskpanda.compose.model.FilePreviewMode
import com.soltetec.diskpanda.utils.helper.FilePreviewModeHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@Singleton
class DefaultFileListModeRepository @Inject constructor(
    private val fileListModeRemoteDataSource: FileListModeRemoteDataSource,
    private val fileListModeLocalDataSource: FileListModeLocalDataSource,
) : FileListModeRepository {

    /**
     * Starts as LIST until switchMode changes it, and it is the value that getMode collectors
     * receive.
     */
    private val currMode = MutableStateFlow(FilePreviewMode.LIST)

    /**
     * The list order sets the cycle that switchMode follows: LIST, THUMB, THUMB_NO_FILENAME,
     * STAGGERED, then back to LIST.
     */
    private val modeList = arrayListOf<FilePreviewMode>(
        FilePreviewMode.LIST,
        FilePreviewMode.THUMB,
        FilePreviewMode.THUMB_NO_FILENAME,
        FilePreviewMode.STAGGERED
    )

    override fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<FilePreviewMode> {
        return fileListModeLocalDataSource
            .getMode(order, fid, parentId, fromUid)
            .transformLatest {
                if (it == null) {
                    fileListModeRemoteDataSource.getMode(order, fid, parentId, fromUid)
                        .map { mode ->
                            currMode.update { it }
                            mode
                        }
                } else {
                    flowOf(it).map { mode ->
                        currMode.update { it }
                        mode
                    }
                }
                // A state flow never completes, so this keeps relaying until the local source
                // emits again. transformLatest then cancels this block and runs it anew.
                emitAll(currMode)
            }
    }


    override suspend fun switchMode(parentId: String) {
        val currModeIndex = modeList.indexOf(currMode.value)
        // indexOf gives -1 when the current mode is not in the list, which wraps to index 0, LIST.
        // For example, STAGGERED at index 3 gives (3 + 1) % 4 = 0, so the cycle returns to LIST.
        val newMode = modeList[(currModeIndex + 1) % modeList.size]
        FilePreviewModeHelper.getInstance().saveFilePreviewMode(
            parentId, when (newMode) {
                FilePreviewMode.LIST -> "file_preview_mode_list"
                FilePreviewMode.THUMB -> "file_preview_mode_thumb"
                FilePreviewMode.THUMB_NO_FILENAME -> "file_preview_mode_thumb_no_filename"
                FilePreviewMode.STAGGERED -> "file_preview_mode_staggered_filename"
            }, true
        )
        currMode.update { newMode }
    }
}
