/*
 * Restarts the file-list request each time FileListRefreshState.refreshState emits, cancelling
 * collection of the previous stream.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.compose.data.FileListRefreshState
import com.soltetec.diskpanda.model.FileFilterItem

import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.emitAll

internal fun FilesViewModel.refreshedStream(filter: FileFilterItem) =
    FileListRefreshState.refreshState.transformLatest {
        // The emitted value is ignored; any emission alone triggers a new request.
        emitAll(
            fileListStream(filter)
        )
    }
