/*
 * Emits into the collector a stream of paged album files whose selection flags follow the view
 * model's current selection.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.collectPictureFlow(
    viewModel: CreateAlbumViewModel,
    additionPictures: List<FilePreviewModel>,
) {
    // Each page stream emission is re-marked whenever selectPictures changes; cachedIn keeps
    // loaded pages in the view model scope, so a selection change does not restart loading.
    emitAll(combine(viewModel.fileListRepository.getFileListPagingDataStream(
        additionPictures,
        "update_desc",
        viewModel.album.fid, "", "", false, 20
    ).cachedIn(viewModel.viewModelScope), viewModel.selectPictures, ::selectPagingPictures))

}
