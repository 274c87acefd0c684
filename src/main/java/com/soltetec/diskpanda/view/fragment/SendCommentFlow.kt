/*
 * Lets a caller collect comment sending as a Flow<Unit>: each upstream value goes to a new
 * SendCommentCollector bound to the fragment, comment text and scope, which emits Unit once each
 * comment is posted.
 */
package com.soltetec.diskpanda.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendCommentFlow(
    private val upstream: Flow<Any?>,
    private val fragment: ArticleDetailFragment,      // Fragment 实例
    private val content: String,                     // 评论内容
    private val scope: CoroutineScope                // 协程作用域
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            SendCommentCollector(
                collector = collector,
                fragment = fragment,
                content = content,
                scope = scope
            )
        )
    }
}
