/*
 * Follows the channel of self.userUid, then mirrors that in local state and the header: listeners
 * are notified, the article's subscription flags are set, the follow button gives way to the
 * notice controls, and the page refreshes. The steps after the await run only if the request
 * returns without throwing.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.android.resources.R
import com.soltetec.diskpanda.databinding.SubTopLayoutBinding
import com.soltetec.diskpanda.livedata.FollowChangedLiveData
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.visible
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.followChannel(self: ChannelActivity, article: UserArticleResponse, binding: SubTopLayoutBinding) {
    val params=Api.followChannel(self.userUid)
    val response=params.netRequestApiDeferred<String>(this).await()
    response.data
    FollowChangedLiveData.get().postValue(true)
    article.run {
        // Null-safe: without subscribe_info these flags are skipped, but the UI still changes.
        subscribe_info?.follow=1
        subscribe_info?.follow_notice=0
    }
    binding.run {
        tvFollow.text=self.getString(R.string.followed)
        ivNotice.visible()
        ivDownArrow.visible()
        llFollow.gone()
    }
    binding.ivNotice.setImageResource(com.soltetec.diskpanda.R.mipmap.ic_notice_off)
    self.binding.pageRefresh.autoRefresh()
}
