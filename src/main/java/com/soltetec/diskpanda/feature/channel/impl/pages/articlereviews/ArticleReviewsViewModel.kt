/*
 * Backs the review list for one article. It keeps the chosen sort, a refresh counter and a UI
 * state flow, and it exposes paged reviews from ChannelStore that reload whenever the sort or the
 * counter changes. Liking a review and sending a comment run in viewModelScope; on success they
 * bump the counter so the list refetches, and on failure they show a short toast with the
 * exception message. Sort choices are written back to the store so they persist, and Factory
 * builds each instance with its nav key.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleReviewsNavKey
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ArticleReviewsViewModel @AssistedInject constructor(
    @Assisted private val navKey: ArticleReviewsNavKey,
    private val store: ChannelStore,
    private val composerSupport: CommentComposerSupport,
    private val commentReviewStore: CommentReviewStore,
    private val channelToastPort: ChannelToastPort,
) : ViewModel() {
    val articleId: String get() = navKey.articleId

    /**
     * This must be declared before _uiState, because the initial state reads sort.value.
     */
    private val sort = MutableStateFlow(loadInitialSort())
    /**
     * Only a change of value matters here: each increment makes combine emit again and restarts
     * the paging flow with the same sort.
     */
    private val refreshGeneration = MutableStateFlow(0)

    private val _uiState = MutableStateFlow(
        ArticleReviewsUiState(
            sort = sort.value,
            commentCount = if (navKey.commentCount >= 0) navKey.commentCount else 0,
        )
    )
    val uiState: StateFlow<ArticleReviewsUiState> = _uiState.asStateFlow()

    /**
     * flatMapLatest cancels the previous pager on each emission, and cachedIn keeps loaded pages
     * for as long as the ViewModel lives.
     */
    val reviews = combine(sort, refreshGeneration) { s, _ -> s }
        .flatMapLatest { s -> store.getArticleReviews(articleId, s) }
        .cachedIn(viewModelScope)

    // A valid sort from the nav key is persisted; otherwise the stored preference is used.
    private fun loadInitialSort(): String {
        val sort = navKey.sort
        return when (sort) {
            "dateline_asc", "update_time_desc" -> {
                store.articleReviewSort = sort
                sort
            }
            else -> {
                // Any stored value other than "dateline_asc", including an unset one, falls back
                // to "update_time_desc".
                if (store.articleReviewSort == "dateline_asc") "dateline_asc" else "update_time_desc"
            }
        }
    }

    fun invalidateReviews() {
        refreshGeneration.update { it + 1 }
    }

    fun likeReview(commentId: String, support: Int) {
        viewModelScope.launch {
            runCatching {
                store.likeArticleReview(commentId, support)
            }.onSuccess {
                invalidateReviews()
            }.onFailure {
                channelToastPort.showShort(it.message.orEmpty())
            }
        }
    }

    fun sendComment(holder: Any, onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            val content = composerSupport.extractContent(holder).trim()
            val images = composerSupport.pendingImages(holder)
            // When the trimmed text is blank and no images are pending, nothing is sent and
            // sendingComment is left unchanged.
            if (content.isBlank() && images.isEmpty()) return@launch
            _uiState.update { it.copy(sendingComment = true) }
            runCatching {
                val article = CommentDetailDomain.Article(articleId, "", 0)
                // Images are uploaded before sending and their returned keys go to sendReview, so
                // a failed upload skips the send and reaches onFailure.
                val keys = composerSupport.uploadImages(article, images)
                commentReviewStore.sendReview(
                    domain = article,
                    atId = "",
                    content = content,
                    images = keys,
                )
            }.onSuccess {
                composerSupport.clearComposer(holder)
                _uiState.update {
                    it.copy(
                        sendingComment = false,
                        showCommentComposer = false,
                        commentCount = it.commentCount + 1,
                    )
                }
                invalidateReviews()
                onSuccess()
            }.onFailure {
                _uiState.update { it.copy(sendingComment = false) }
                channelToastPort.showShort(it.message.orEmpty())
            }
        }
    }

    fun setShowCommentComposer(show: Boolean) {
        _uiState.update { it.copy(showCommentComposer = show) }
    }

    fun toggleSort() {
        // Flips between the two sorts; any other current value moves to "update_time_desc".
        val next = if (sort.value == "update_time_desc") "dateline_asc" else "update_time_desc"
        store.articleReviewSort = next
        // Assigning the flow triggers the review reload, and the state copy below lets the UI show
        // the new sort.
        sort.value = next
        _uiState.update { it.copy(sort = next) }
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: ArticleReviewsNavKey): ArticleReviewsViewModel
    }
}
