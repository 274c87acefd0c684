/*
 * Loads one page of a user's "week" article list from the API and returns it through the base page
 * source, after copying the channel owner's subscription info, name, channel name and avatar onto
 * each article and formatting its last time.
 */
package com.soltetec.diskpanda.compose.paging

import com.soltetec.diskpanda.compose.paging.pagingsource.BasePageSource
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.TimeUtils

class RankingArticlePagingSource constructor(
    private val uid: String
) : BasePageSource<UserArticle>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<UserArticle> {
        val params = Api.getUserArticleList(uid, page, pageSize, "week")
        val data = params.doRequest<UserArticleResponse>()

        // Copy the channel owner's details onto every article of the page
        return (data.article_list ?: emptyList()).apply {
            // A null article_list gives an empty page, and apply returns the same list after its
            // items are changed.
            forEach {
                it.subscribe_info = data.subscribe_info
                // When channel_user is null, username, channel name and avatar are all set to
                // null.
                it.username = data.channel_user?.username
                it.channel_name = data.channel_user?.channel_name
                it.avatar = data.channel_user?.avatar
                // last_time is taken as seconds and turned into milliseconds, so 1700000000 is
                // passed as 1700000000000.
                it.lastTimeFormat = TimeUtils.formatTime4(it.last_time * 1000)
            }
        }
    }
}
