/*
 * Wraps a FilePreviewModel paging flow as a FileItemDto paging flow; each collect subscribes to
 * the upstream anew through a fresh PageSourceMappedCollector that maps every emission.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageSourceMappedFlow(
    private val upstream: Flow<PagingData<FilePreviewModel>>,
) : Flow<PagingData<FileItemDto>> {
    override suspend fun collect(collector: FlowCollector<PagingData<FileItemDto>>) {
        upstream.collect(PageSourceMappedCollector(collector))
    }
}
