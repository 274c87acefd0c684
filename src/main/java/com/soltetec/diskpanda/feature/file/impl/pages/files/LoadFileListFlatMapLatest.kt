package com.soltetec.diskpanda.feature.file.impl.pages.files

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun FilesViewModel.collectFileList(
    collector: FlowCollector<Unit>,
    context: DirectoryContext,
) {
    collector.emitAll(
        filesStore.getFilterStream(context.parentId)
            .distinctUntilChanged()
            .flatMapLatest { dto -> loadDirectoryFlow(dto, context) }
    )
}
