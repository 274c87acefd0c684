/*
 * Turns a flow of review-image batches into a flow of upload response lists, handing each batch to
 * the upload collector.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.model.ReviewImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UploadCommentImagesFlow<T : ReviewImage>(
    private val upstream: Flow<List<T>>,
    private val fragment: ArticleDetailFragment,
    private val scope: CoroutineScope
) : Flow<List<String>> {
    /**
     * Each collection collects upstream again, so every collector triggers its own uploads.
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) = upstream.collect(
        UploadCommentImagesCollector(
            collector,
            fragment,
            scope
        )
    )
}
