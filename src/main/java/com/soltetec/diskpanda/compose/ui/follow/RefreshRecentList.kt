/*
 * Loads one page of a follow screen's list into a pull-to-refresh layout, choosing the source by
 * whether the activity's currUid is blank. With no uid it fetches the recent-follow feed and
 * flattens each user with that user's articles into one list, offering no further pages. With a
 * uid it pages that user's articles by the layout's own page index. Both branches suspend on the
 * network result.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.google.gson.JsonObject
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal suspend fun CoroutineScope.refreshRecentList(activity: FollowRecentActivity, layout: PageRefreshLayout) {
    if (activity.currUid.isBlank()) {
        val request = Api.getFollowRecent(1, 10)

        val deferred: Deferred<BaseResponse<JsonObject>> = request.netRequestApiDeferred(this)
        val response = deferred.await()

        val jsonObject = response.data as JsonObject
        val element = jsonObject.get("list")
        val text = RouteBuilder.toText(element, "get(...)", element)

        // Any parse failure or non-list result becomes an empty list rather than an exception.
        val list = runCatching {
            GSON.fromJson<Any>(text, ParameterizedTypeImpl(FollowUser::class.java)) as? List<FollowUser>
        }.getOrNull().orEmpty()
        // 平铺的下拉刷新列表数据
        val recentList = arrayListOf<Any>()
        // Users A (two articles) and B (none) give [A, a1, a2, B]; each article gets followUser
        // set so its row knows its author.
        list.forEach { user ->
            recentList.add(user)
            user.article_list?.forEach { article ->
                article.followUser = user
                recentList.add(article)
            }
        }

        layout.addData(
            recentList,
            isEmpty = { isEmptyList(recentList) },
            hasMore = { alwaysFalse(this) }
        )
    } else {
        // 查询某个用户的资源列表
        val request = Api.getUserArticleList(activity.currUid, layout.index, 10, 0)

        val deferred: Deferred<BaseResponse<UserArticleResponse>> = request.netRequestApiDeferred(this)
        val response = deferred.await()

        // This cast throws if the response carries no data.
        val articleResponse = response.data as UserArticleResponse

        layout.addData(
            articleResponse.article_list,
            isEmpty = { isArticleListEmpty(articleResponse) },
            hasMore = { hasArticles(articleResponse, this) }
        )
    }
}

private fun hasArticles(response: UserArticleResponse, adapter: BindingAdapter): Boolean {
    return response.article_list.isNullOrEmpty().not()
}

private fun isEmptyList(list: ArrayList<*>): Boolean {
    return list.isEmpty()
}

private fun isArticleListEmpty(response: UserArticleResponse): Boolean {
    return response.article_list.isNullOrEmpty()
}

private fun alwaysFalse(adapter: BindingAdapter): Boolean {
    return false
}
