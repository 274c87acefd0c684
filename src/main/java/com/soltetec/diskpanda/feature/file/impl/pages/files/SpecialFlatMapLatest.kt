package com.soltetec.diskpanda.feature.file.impl.pages.files

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun FilesViewModel.collectSpecial(
    collector: FlowCollector<PagingData<FileItemDto>>,
    context: DirectoryContext,
) {
    collector.emitAll(
        filesStore.getFilterStream(context.parentId)
            .distinctUntilChanged()
            .flatMapLatest { dto -> pagerDirectoryFlow(dto, context) }
    )
}
