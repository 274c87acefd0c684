/*
 * Pages reviews for the item in navKey and keeps header state holding the title, order, review
 * count and page position. Each change to the order or the refresh counter makes flatMapLatest
 * build a new Pager and cancel the previous one. The paging source's callback rewrites the header,
 * so uiState follows the most recently loaded page. Liking a review runs on viewModelScope and
 * reports only failures.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewListNavKey
import com.soltetec.diskpanda.feature.comment.impl.common.ForumListOrder
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewListUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReviewListViewModel @AssistedInject constructor(
    private val store: ReviewStore,
    private val uiFeedback: CommentUiFeedback,
    @Assisted private val navKey: ReviewListNavKey,
) : ViewModel() {

    /**
     * The caller passes navKey at creation, while store and uiFeedback come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: ReviewListNavKey): ReviewListViewModel
    }

    private val _order = MutableStateFlow(ForumListOrder.LastPost)

    /**
     * Starts with only title and order; the remaining fields come from the paging callback.
     */
    private val _uiState =
        MutableStateFlow<Result<ReviewListUiState>>(
            Result.Success(
                ReviewListUiState(
                    title = navKey.title, order = _order.value
                )
            )
        )
    val uiState = _uiState.asStateFlow()

    /**
     * Its value carries no meaning: a StateFlow drops equal values, so incrementing it is what
     * makes combine emit again.
     */
    private val _refreshGeneration = MutableStateFlow(0)

    // A new pager is built whenever the order changes or a refresh is requested.
    @OptIn(ExperimentalCoroutinesApi::class)
    val reviews: Flow<PagingData<CommentReviewModel>> =
        combine(_order, _refreshGeneration) { order, _ -> order }
            .flatMapLatest { order ->
                Pager(
                    config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
                    pagingSourceFactory = {
                        ReviewListPagingSource(
                            store, navKey.id, navKey.boxType, navKey.isMusicType, order
                        ) { comments, page, pageCount ->
                            _uiState.update { currentState ->
                                if (currentState is Result.Success) {
                                    // Only a Success state is patched; the title is kept, while
                                    // count, order and page numbers take the values just reported,
                                    // with comments stored as text.
                                    Result.Success(
                                        currentState.data.copy(
                                            reviewCount = comments.toString(),
                                            order = order,
                                            totalPage = pageCount,
                                            currentPage = page,
                                        )
                                    )
                                } else {
                                    currentState
                                }
                            }
                        }
                    }
                ).flow
            }.cachedIn(viewModelScope)

    /**
     * Setting the order already makes combine emit, and the counter bump follows; flatMapLatest
     * keeps only the newest pager.
     */
    fun changeOrder(order: ForumListOrder) {
        _order.value = order
        invalidateReviews()
    }

    fun invalidateReviews() {
        _refreshGeneration.value++
    }

    /**
     * Success changes nothing here and the list is not refreshed; a thrown error is caught and
     * shown as a short message.
     */
    fun likeReview(review: CommentReviewModel) {
        viewModelScope.launch {
            runCatching { store.likeForumReview(review.tid.orEmpty(), review.pid.orEmpty(), "add") }
                .onFailure {
                    uiFeedback.showShort(it.message ?: "")
                }
        }
    }

    companion object {
        /**
         * Used as both page size and initial load size, so the first load asks for 10 items rather
         * than Paging's default of three pages.
         */
        private const val PAGE_SIZE = 10
    }
}
