/*
 * Loads one page of reviews for the article shown in the dialog, plus the article itself on the
 * first page, and feeds them to the refresh layout. Both requests start in the caller's scope
 * before either is awaited, so they run concurrently. The article becomes the list header and the
 * reviews are added as page data.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadArticleReviews(
    time: Long, pageRefreshLayout: PageRefreshLayout, dialog: ArticleDetailDialog
) {
    // Logs the milliseconds elapsed since the caller's time value.
    LogUtils.logD("pageRefresh", (System.currentTimeMillis() - time).toString())
    // The article itself is only requested together with the first page of reviews
    val articleResponseDeferred = if (pageRefreshLayout.index == 1) {
        Api.getArticleDetail(dialog.articleId).netRequestApiDeferred<ArticleDetail>(this)
    } else {
        null
    }
    // The page size is fixed at 10. The request uses the layout's current page index and the
    // dialog's sort.
    val reviewResponseDeferred = Api.getArticleReviews(
            dialog.articleId,
            dialog.sort,
            pageRefreshLayout.index,
            10
        ).netRequestApiDeferred<JsonObject>(this)
    val articleDetail = articleResponseDeferred?.await()?.let {
        val detail = it.data
        // Stores the channel user on the dialog as a side effect before the header is built.
        dialog.channelUser = detail.channelUser
        detail.article
    }
    val data = reviewResponseDeferred.await().data
    // Re-serializes the "list" field and parses it with a TypeToken so the element type survives.
    // A parse failure becomes null, and the !! then throws.
    val reviewList = data["list"].run {
        GSON.toJson(this).let {
            runCatching {
                GSON.fromJson<List<ReviewItem>>(
                    it,
                    object : TypeToken<List<ReviewItem>>() {}.type
                )
            }.getOrNull()!!
        }
    }

    // Replace any existing header so it shows the freshly loaded article
    articleDetail?.let {
        dialog.binding.recyclerView.bindingAdapter.run {
            if (headerCount == 0) {
                addHeader(
                    articleDetail
                )
            } else {
                removeHeaderAt(0)
                addHeader(
                    articleDetail
                )
            }
        }
    }
    // Because isEmpty is always false, the empty state is never shown. Loading stops once a page
    // returns no reviews, for example when page 3 comes back as [].
    pageRefreshLayout.addData(
        reviewList,
        isEmpty = { false },
        hasMore = { reviewList.isNotEmpty() }
    )
}
