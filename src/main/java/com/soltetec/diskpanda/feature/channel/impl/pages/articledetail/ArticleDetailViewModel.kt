/*
 * Drives an article detail page through a single StateFlow of Result<ArticleDetailUiState>.
 * refresh loads the article and author, publishes Success, then launches separate coroutines for
 * the first review page and the related lists. Every later change to reviews, sort, font size,
 * composer, sending or likes copies the current Success value and leaves Loading or Error
 * untouched, so results that land during a reload are dropped. Sort and font size are read from
 * and written back to the ChannelStore. A companion map counts open pages per article id, so
 * loadedArticles keeps an entry until the last page for that id is cleared.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Decides whether more reviews exist beyond those loaded. With a positive comment count it
 * compares against that count: 10 loaded of 25 gives true, and 25 of 25 gives false. With a count
 * of zero or less it assumes more only when a full page came back, so 10 loaded gives true and 7
 * gives false.
 */
fun hasMoreArticleReviews(
    loadedCount: Int,
    commentCount: Int,
    pageLimit: Int = 10,
): Boolean =
    if (commentCount > 0) loadedCount < commentCount else loadedCount >= pageLimit

class ArticleDetailViewModel @AssistedInject constructor(
    @Assisted private val navKey: ArticleDetailNavKey,
    private val store: ChannelStore,
    private val userProfileStore: UserProfileStore,
    private val composerSupport: CommentComposerSupport,
    private val commentReviewStore: CommentReviewStore,
    private val channelToastPort: ChannelToastPort,
) : ViewModel() {

    /**
     * Instances are built per navigation key, which supplies the article id, background URL and
     * review flag at creation rather than through injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: ArticleDetailNavKey): ArticleDetailViewModel
    }

    val articleId: String
        get() = navKey.articleId
    val bgUrl: String
        get() = navKey.bgUrl
    val review: Boolean
        get() = navKey.review

    /**
     * Current review sort, kept apart from the UI state because fetches read it even while the
     * state is Loading or Error. It is copied into ArticleDetailUiState.sort on refresh, toggle
     * and sync.
     */
    private val sort = MutableStateFlow(loadInitialSort())
    private val _uiState = MutableStateFlow<Result<ArticleDetailUiState>>(Result.Loading)
    val uiState = _uiState.asStateFlow()

    init {
        // Counts this instance as one more open page for the id. onCleared undoes this, so the two
        // must stay paired.
        openPages.merge(articleId, 1) { a, b -> a + b }
        refresh()
    }

    // Only the ascending order is kept as is; any other stored value falls back to newest first.
    private fun loadInitialSort(): String {
        return if (store.articleReviewSort == "dateline_asc") {
            "dateline_asc"
        } else {
            "update_time_desc"
        }
    }

    /**
     * Replaces the review list with page 1 in the current sort; later pages are never requested
     * here. The loading flag is set only on a Success state, and a result that arrives after the
     * state left Success is discarded.
     */
    private fun loadFirstPageReviews() {
        viewModelScope.launch {
            _uiState.update {
                if (it is Result.Success) {
                    Result.Success(
                        it.data.copy(
                            reviewsLoading = true,
                        )
                    )
                } else {
                    it
                }
            }
            runCatching {
                store.fetchArticleReviews(
                    articleId = articleId,
                    sort = sort.value,
                    page = 1,
                    pageLimit = REVIEW_PAGE_LIMIT,
                )
            }.onSuccess { reviews ->
                _uiState.update {
                    // hasMore is judged from this page's size against the article's comment count.
                    // It uses the function's default page limit, which equals REVIEW_PAGE_LIMIT.
                    if (it is Result.Success) {
                        Result.Success(
                            it.data.copy(
                                reviews = reviews,
                                hasMoreReviews = hasMoreArticleReviews(
                                    reviews.size,
                                    it.data.article?.commentCount ?: 0,
                                ),
                                reviewsLoading = false,
                            )
                        )
                    } else {
                        it
                    }
                }
            }.onFailure {
                // A failed fetch keeps the previous reviews and only clears the loading flag; no
                // error is shown.
                _uiState.update {
                    if (it is Result.Success) {
                        Result.Success(
                            it.data.copy(
                                reviewsLoading = false,
                            )
                        )
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * Fills the next, hot and related lists from the store's Triple, in that order. Failures are
     * ignored, so the lists stay as they were.
     */
    private fun loadRelatedArticles(detail: ArticleDetailUiState) {
        viewModelScope.launch {
            runCatching {
                // The channel uid falls back to the article's own uid when no author came back,
                // and the article title is passed as the keyword.
                store.loadRelatedArticles(
                    articleId = articleId,
                    channelUid = detail.channelUser?.channelUid ?: detail.article?.uid.orEmpty(),
                    keyword = detail.article?.title.orEmpty(),
                )
            }.onSuccess { related ->
                _uiState.update {
                    if (it is Result.Success) {
                        Result.Success(
                            it.data.copy(
                                nextArticleList = related.first,
                                hotArticleList = related.second,
                                relatedArticleList = related.third,
                            )
                        )
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * Reloads the whole page. The state drops to Loading first, so any review or related result
     * finishing during the reload is discarded.
     */
    fun refresh() {
        viewModelScope.launch {
            _uiState.value = Result.Loading
            runCatching {
                val detail = store.getArticleDetail(articleId)
                val article = detail.article
                val author = detail.channelUser
                // A non-blank background from the navigation key wins over the author's channel
                // background. reviewsLoading starts true because the first review page is
                // requested right after this state is published.
                ArticleDetailUiState(
                    article = article,
                    channelUser = author,
                    backgroundUrl = navKey.bgUrl.ifBlank { author?.channelBg.orEmpty() },
                    isOwner = article?.uid == userProfileStore.originalUid(),
                    sort = sort.value,
                    fontSize = store.articleFontSize,
                    showCommentComposer = navKey.review,
                    sendingComment = false,
                    reviewsLoading = true,
                )
            }.onSuccess {
                // Success must be published before the review and related loads start, since both
                // apply their results only to a Success state.
                _uiState.value = Result.Success(it)
                it.article?.let { article -> loadedArticles[articleId] = article }
                loadFirstPageReviews()
                loadRelatedArticles(it)
            }.onFailure { throwable ->
                _uiState.value = Result.Error(throwable)
            }
        }
    }

    fun invalidateReviews() {
        loadFirstPageReviews()
    }

    fun changeFontSize(delta: Int) {
        // The new size is clamped to 70..180 and persisted even when the page has no loaded state.
        // For example, 170 plus 20 stores 180, and 75 minus 10 stores 70.
        val nextSize = (store.articleFontSize + delta).coerceIn(70, 180)
        store.articleFontSize = nextSize
        _uiState.update {
            if (it is Result.Success) {
                Result.Success(it.data.copy(fontSize = nextSize))
            } else {
                it
            }
        }
    }
    fun setShowCommentComposer(show: Boolean) {
        _uiState.update {
            if (it is Result.Success) {
                Result.Success(
                    it.data.copy(showCommentComposer = show)
                )
            } else {
                it
            }
        }
    }

    /**
     * holder is handed untouched to the composer support, which extracts the text and pending
     * images from it. Nothing is sent when the trimmed text is blank and no images are pending.
     */
    fun sendComment(holder: Any, onSuccess: () -> Unit) {
        viewModelScope.launch {
            val content = composerSupport.extractContent(holder).trim()
            val images = composerSupport.pendingImages(holder)
            if (content.isBlank() && images.isEmpty()) return@launch
            _uiState.update {
                if (it is Result.Success) {
                    Result.Success(
                        it.data.copy(
                            sendingComment = true
                        )
                    )
                } else {
                    it
                }
            }
            runCatching {
                val target = CommentDetailDomain.Article(
                    articleId = articleId,
                    commentId = "",
                    readOnly = 0
                )
                // Images are uploaded first, and the values that come back are what the review
                // carries, so a failed upload fails the send before sendReview runs.
                val realImages = composerSupport.uploadImages(
                    target,
                    images
                )
                commentReviewStore.sendReview(target, "", content, realImages)
            }.onSuccess {
                composerSupport.clearComposer(holder)
                // The comment count is raised by one locally rather than refetched, and the
                // composer closes. The reload that follows then judges hasMore against this raised
                // count.
                _uiState.update { current ->
                    if (current is Result.Success) {
                        val article = current.data.article
                        Result.Success(
                            current.data.copy(
                                sendingComment = false,
                                showCommentComposer = false,
                                article = article?.copy(commentCount = (current.data.article?.commentCount ?: 0) + 1),
                            )
                        )
                    } else {
                        current
                    }
                }
                invalidateReviews()
                // onSuccess runs after the state update and the reload request, not after the
                // reload finishes.
                onSuccess()
            }.onFailure {
                _uiState.update { current ->
                    if (current is Result.Success) {
                        Result.Success(
                            current.data.copy(
                                sendingComment = false
                            )
                        )
                    } else {
                        current
                    }
                }
                // A failure leaves the composer open with its content and shows the exception
                // message, which is empty when the exception has none.
                channelToastPort.showShort(it.message.orEmpty())
            }
        }
    }


    /**
     * Picks up a sort written to the store since this page last read it. It then refetches the
     * article, keeping the current one if the fetch fails or returns none, and reloads page 1 of
     * reviews under that sort.
     */
    fun syncReviewsFromStore() {
        viewModelScope.launch {
            val latestSort = loadInitialSort()
            if (latestSort != sort.value) {
                sort.value = latestSort
            }
            val latestArticle = runCatching { store.getArticleDetail(articleId).article }.getOrNull()
            _uiState.update {
                if (it is Result.Success) {
                    Result.Success(
                        it.data.copy(
                            article = latestArticle ?: it.data.article,
                            sort = sort.value,
                        )
                    )
                } else {
                    it
                }
            }
            loadFirstPageReviews()
        }
    }

    /**
     * Flips between the two sorts. It persists the new sort and sets sort.value before
     * invalidateReviews, because the fetch reads sort.value.
     */
    fun toggleSort() {
        val next = if (sort.value == "update_time_desc") {
            "dateline_asc"
        } else {
            "update_time_desc"
        }
        store.articleReviewSort = next
        sort.value = next
        _uiState.update {
            if (it is Result.Success) {
                Result.Success(it.data.copy(sort = next))
            } else {
                it
            }
        }
        invalidateReviews()
    }

    fun likeArticle() {
        // Reads the state once and does nothing until a Success state with an article exists.
        val current = (uiState.value as? Result.Success)?.data ?: return
        val article = current.article ?: return
        viewModelScope.launch {
            // Any status other than 1 counts as not liked, so the call asks for 1.
            val nextStatus = if (article.supportStatus == 1) 0 else 1
            runCatching { store.likeArticle(article.id, nextStatus) }.onSuccess {
                // The count changes only after the store call succeeds and is computed from the
                // article captured when the call started. Unliking at 0 stays at 0 instead of
                // going negative. Failures are ignored.
                val updatedArticle = article.copy(
                    supportStatus = nextStatus,
                    support = if (nextStatus == 1) article.support + 1 else (article.support - 1).coerceAtLeast(0),
                )
                _uiState.update {
                    if (it is Result.Success) {
                        Result.Success(it.data.copy(article = updatedArticle))
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * support is passed to the store as given. On success the first review page is refetched
     * instead of the single review being patched locally.
     */
    fun likeReview(commentId: String, support: Int) {
        viewModelScope.launch {
            runCatching { store.likeArticleReview(commentId, support) }.onSuccess {
                invalidateReviews()
            }
        }
    }

    override fun onCleared() {
        // Lowers this page's count and removes the key when the count was 1 or missing. For
        // example, with two pages open on one id, the first close leaves 1 and keeps the article,
        // and the second close removes both entries.
        val remaining = openPages.compute(articleId) { _, n -> if (n == null || n <= 1) null else n - 1 }
        if (remaining == null) {
            loadedArticles.remove(articleId)
        }
    }

    companion object {
        /**
         * Also the default page limit of hasMoreArticleReviews, which loadFirstPageReviews relies
         * on by not passing one.
         */
        const val REVIEW_PAGE_LIMIT = 10

        /**
         * The article each open page loaded, by its id: the page's entry hands out ids, and its share, attachment and
         * share link callbacks take the article and its links from here.
         */
        val loadedArticles = java.util.concurrent.ConcurrentHashMap<String, ChannelArticleItem>()

        /**
         * How many open pages show each article id, so an entry stays until the last of them closes.
         */
        private val openPages = java.util.concurrent.ConcurrentHashMap<String, Int>()
    }
}
