/*
 * Wraps an upstream flow of selected-image lists so that collecting it yields, for each list, the
 * upload results as strings, with ImageUploadCollector doing the work for each list.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.ReviewImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageUploadFlow(
    private val flow: Flow<List<ReviewImage>>,
    private val dialog: ArticleDetailDialog,
    private val scope: CoroutineScope
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(ImageUploadCollector<List<ReviewImage>>(collector, dialog, scope))
    }
}
