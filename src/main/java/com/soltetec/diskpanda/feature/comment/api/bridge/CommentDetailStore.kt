/*
 * Contract for the state holder behind a comment detail view: uiState exposes the current
 * CommentDetailSnapshot, replies streams paged reply items, and the remaining methods take user
 * actions. Factory.create builds one store for a given CommentDetailDomain, extraMenuLabel and
 * caller-supplied CoroutineScope.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CommentDetailStore {
    val uiState: StateFlow<CommentDetailSnapshot>
    val replies: Flow<PagingData<CommentDetailReplyItem>>

    fun toggleSort()
    fun retry()
    fun likeReview(commentId: String, support: Int)
    fun deleteReview(commentId: String)
    fun setReplyTarget(commentId: String, username: String?)
    /**
     * Suspends while the reply is sent and reports the outcome as a Boolean instead of throwing
     * through this signature.
     */
    suspend fun sendReply(content: String, images: List<CommentComposerImage>): Boolean

    interface Factory {
        fun create(
            domain: CommentDetailDomain,
            extraMenuLabel: String?,
            scope: CoroutineScope,
        ): CommentDetailStore
    }
}
