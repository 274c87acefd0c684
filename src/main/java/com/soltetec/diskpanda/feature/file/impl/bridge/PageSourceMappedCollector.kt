/*
 * Adapts a collector of FileItemDto paging data so it can receive FilePreviewModel paging data,
 * converting each item with FileItemDtoLegacyMapper on the way through.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.FlowCollector

internal class PageSourceMappedCollector(
    private val unsafeFlow: FlowCollector<PagingData<FileItemDto>>,
) : FlowCollector<PagingData<FilePreviewModel>> {
    override suspend fun emit(value: PagingData<FilePreviewModel>) {
        // PagingData.map converts items page by page as they are delivered, not all at once.
        unsafeFlow.emit(value.map { FileItemDtoLegacyMapper.toFileItemDto(it) })
    }
}
