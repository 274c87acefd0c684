package com.soltetec.diskpanda.view.fragment

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文章详情
 */

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {

    /**
     * Reset to 1 on every refresh, so each refresh always requests the first page of reviews.
     */
    private var index: Int = 1
    private var channelUser: ChannelUser? = null

    private var articleDetail: ArticleDetail? = null
    private var sort = "update_time_desc"
    private var uid = ""

    companion object {
        fun newInstance(
            articleId: String,
            bgUrl: String,
            review: Boolean = false
        ): ArticleDetailFragment {
            return ArticleDetailFragment().apply {
                this.articleId = articleId
                this.bgUrl = bgUrl
                this.review = review
            }
        }
    }

    private fun refreshData() {
        binding.loadingStatus.showLoading()


        // Both requests are started before either is awaited, so the detail and review calls run
        // at the same time rather than one after the other.
        execute {
            index = 1
            //获取文章详情
            val detailResponse = netRequestApiDeferred<ArticleDetail>(Api.getArticleDetail(articleId))

            //获取评论
            val reviewResponse = netRequestApiDeferred<JsonObject>(Api.getArticleReviews(articleId, sort, index, 10))

            //设置详情
            val data = detailResponse.await().data
            channelUser = data.channelUser
            articleDetail = data
            // Falls back to an empty string when the article has no channel user, so getData
            // always receives a non-null uid.
            uid = data.channelUser?.channel_uid ?: ""
            viewModel.getData(articleId, uid, data.article?.title ?: "")

            //设置内容数据
            val article = data.article

            //设置评论数据
            val reviewsJson = reviewResponse.await().data.get("list").toString()
            // If parsing the review list fails or the result is not a list, getOrNull gives null
            // and the !! throws, which sends control to onError.
            val reviewsList = runCatching {
                GSON.fromJson<List<UserArticle>>(
                    reviewsJson, object : TypeToken<List<UserArticle>>() {}.type
                ) as? List<UserArticle>
            }.getOrNull()!!


            withContext(Dispatchers.Main) {

            }
        }.onError {
            // UI updates from the error path must run on the main thread.
            withContext(Dispatchers.Main) {

            }
        }

    }
}
