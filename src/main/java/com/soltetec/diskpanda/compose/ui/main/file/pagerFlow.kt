/*
 * Picks the paging source from filePrepareState: while the state is true, the upload-driven stream
 * cached in viewModelScope; otherwise an empty pager.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.soltetec.diskpanda.model.FileFilterItem

import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.emitAll

internal fun FilesViewModel.pagerFlow(filter: FileFilterItem) =
    filePrepareState.transformLatest {
        // transformLatest cancels the previous emitAll when the state changes, so only the newest
        // source feeds collectors, and each true value builds a fresh cache.
        emitAll(
            if (it) {
                uploadingStream(filter).cachedIn(viewModelScope)
            } else {
                getEmptyPager()
            }
        )
    }
