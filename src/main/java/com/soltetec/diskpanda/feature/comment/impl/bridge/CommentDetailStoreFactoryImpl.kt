/*
 * Creates a new CommentDetailStoreImpl on each create call, bound to the caller's domain, optional
 * extra menu label and coroutine scope. Every store made by this factory shares the one injected
 * CommentDetailController.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.impl.detail.CommentDetailController

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class CommentDetailStoreFactoryImpl @Inject constructor(
    private val controller: CommentDetailController,
) : CommentDetailStore.Factory {
    override fun create(
        domain: CommentDetailDomain,
        extraMenuLabel: String?,
        scope: CoroutineScope,
    ): CommentDetailStore {
        return CommentDetailStoreImpl(
            domain = domain,
            extraMenuLabel = extraMenuLabel,
            scope = scope,
            controller = controller,
        )
    }
}
