/*
 * Supplies the file list display mode as a flow of mode names and lets callers cycle it in a fixed
 * order. getMode watches the local mode store for a folder and, on each emission, switches to the
 * shared currMode state flow, whose enum values are mapped to names. switchMode advances currMode,
 * saves the new mode locally, then publishes it.
 */
package com.soltetec.diskpanda.core.data.repository.file

import com.soltetec.diskpanda.core.data.source.file.FileListModeLocalDataSource
import com.soltetec.diskpanda.core.data.source.file.FileListModeRemoteDataSource
import com.soltetec.diskpanda.core.model.FilePreviewMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class DefaultFileListModeRepository @Inject constructor(
    private val fileListModeRemoteDataSource: FileListModeRemoteDataSource,
    private val fileListModeLocalDataSource: FileListModeLocalDataSource
) : FileListModeRepository {

    /**
     * The starting value, LIST, is what getMode emits before any switch.
     */
    internal val currMode = MutableStateFlow(FilePreviewMode.LIST)
    /**
     * The order here is the cycle used by switchMode: LIST, THUMB, THUMB_NO_FILENAME, STAGGERED,
     * then back to LIST.
     */
    private val modeList = arrayListOf(
        FilePreviewMode.LIST,
        FilePreviewMode.THUMB,
        FilePreviewMode.THUMB_NO_FILENAME,
        FilePreviewMode.STAGGERED
    )

    /**
     * flatMapLatest restarts the inner collection on each new local value, and the strings emitted
     * are FilePreviewMode names.
     */
    override fun getMode(order: String, fid: String, parentId: String, fromUid: String): Flow<String> {

        return fileListModeLocalDataSource.getMode(order, fid, parentId, fromUid)
            .flatMapLatest {
                // The mapped flows are built but not collected; the current mode flow is emitted instead
                if (it == null) {
                    fileListModeRemoteDataSource.getMode(order, fid, parentId, fromUid)
                        .map { mode ->
                            currMode.update { current -> current }
                            mode
                        }
                } else {
                    flowOf(it).map { mode ->
                        currMode.update { mode }
                        mode
                    }
                }
                return@flatMapLatest currMode
            }.map { mode -> mode.name }
    }

    override suspend fun switchMode(parentId: String) {
        // indexOf returns -1 if the current mode is absent, making the index 0; STAGGERED gives 3
        // + 1 = 4.
        val index = modeList.indexOf(currMode.value) + 1
        // The modulo wraps the step, so 4 % 4 = 0 selects LIST.
        val mode = modeList[index % modeList.size]
        fileListModeLocalDataSource.saveMode(parentId, mode, true)
        // This is set only after saveMode returns, so observers see the new mode once it has been
        // stored.
        currMode.value = mode
    }
}
