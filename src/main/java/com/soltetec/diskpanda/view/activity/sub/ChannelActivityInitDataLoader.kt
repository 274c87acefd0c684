/*
 * Loads one page of a user's articles into the channel screen's paged list. On the first page it
 * also rebuilds the list headers. It fetches the article page first, then the subscription levels,
 * but only when the channel is not the current user's. The recycler's layout is set up once, and
 * the activity's level and channelSubResponse are updated before the headers and data are added.
 * The PageRefreshLayout's index selects the page.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.soltetec.diskpanda.model.ChannelSubResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.staggered
import kotlinx.coroutines.CoroutineScope

class ChannelActivityInitDataLoader(
    private val activity: ChannelActivity,
    private val layout: PageRefreshLayout,
) {
    suspend fun load(scope: CoroutineScope) {
        // Asks for page layout.index, ten articles per page.
        val request = Api.getUserArticleList(activity.userUid, layout.index, 10, 0)

        val resp = request.netRequestApiDeferred<UserArticleResponse>(scope).await()
        val respData2 = resp.data

        // A missing subscribe_info or level leaves the level at 0.
        activity.level = (respData2.subscribe_info?.level) ?: 0

        // The subscription levels are only loaded for channels of other users
        var respData3 =
            if (UserDataHelper.getInstance().oriUid == activity.userUid) null else {
                val channelSubRequest = Api.getSubscribeList(activity.userUid)
                channelSubRequest.netRequestApiDeferred<ChannelSubResponse>(scope).await().data
            }

        // An empty or missing level list counts as no subscription data, so no second header
        // appears.
        if (respData3?.level_list.isNullOrEmpty()) {
            respData3 = null
        }

        // The tag marks that the layout manager and decoration are already set, so later pages
        // skip this setup.
        if(activity.binding.recyclerView.tag == null) {
            activity.binding.recyclerView
                .run {
                    // Wide screens get a two-column staggered grid whose header count matches the
                    // headers added below; other screens get a single-column list.
                    if (CommonUtils.isNeedShowBigScreen(activity)) {
                        // last argument: number of headers (article info, plus subscription levels if shown)
                        staggered(
                            2,
                            decoration = 12,
                            includeEdge = true,
                            headCount = if(UserDataHelper.getInstance().oriUid == activity.userUid){
                                1
                            }else {
                                if(respData3 == null) 1 else  2
                            }
                        )
                    }else {
                        linear()
                            .linearDecoration(
                                12,
                                false
                            )
                    }
                }

            activity.binding.recyclerView.tag = "added"
        }

        activity.channelSubResponse = respData3

        // Only page 1 rebuilds the headers: article info at 0, and the levels at 1 when present.
        if (layout.index == 1) {
            if (activity.binding.recyclerView.bindingAdapter.headerCount == 0) {
                activity.binding.recyclerView
                    .bindingAdapter
                    .addHeader(respData2, 0)

                if (respData3 != null) {
                    activity.binding.recyclerView
                        .bindingAdapter
                        .addHeader(respData3, 1)
                }
            } else {
                // Clearing first keeps headers from doubling on a refresh.
                activity.binding.recyclerView
                    .bindingAdapter
                    .clearHeader()

                activity.binding.recyclerView
                    .bindingAdapter
                    .addHeader(respData2, 0)

                if (respData3 != null) {
                    activity.binding.recyclerView
                        .bindingAdapter
                        .addHeader(respData3, 1)
                }
            }
        }

        // Because isEmpty always returns false, the empty state never shows, even with no
        // articles. Paging stops once a page returns a null or empty article list.
        layout
            .addData(
                respData2.article_list,
                isEmpty = {
                    false
                },
                hasMore = {
                    !respData2.article_list.isNullOrEmpty()
                }
            )
    }
}
