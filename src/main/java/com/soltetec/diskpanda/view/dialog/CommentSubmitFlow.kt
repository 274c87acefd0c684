/*
 * Wraps an upstream flow of image-id lists; each value is submitted as a comment through
 * CommentSubmitCollector, which emits Unit downstream afterwards.
 */
package com.soltetec.diskpanda.view.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentSubmitFlow constructor(
    private val flow: Flow<Any?>,
    private val dialog: ArticleDetailDialog,
    private val content:String,
    private val scope: CoroutineScope
) : Flow<Unit>{
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(CommentSubmitCollector(collector, dialog, content, scope))
    }


}
