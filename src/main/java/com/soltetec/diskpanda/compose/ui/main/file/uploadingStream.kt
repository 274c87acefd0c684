/*
 * Restarts the refresh-driven file-list stream each time uploadingCount emits, so any change in
 * the count reloads the list.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.FileFilterItem

import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.emitAll

internal fun FilesViewModel.uploadingStream(filter: FileFilterItem) =
    uploadingCount.transformLatest {
        emitAll(refreshedStream(filter))
    }
