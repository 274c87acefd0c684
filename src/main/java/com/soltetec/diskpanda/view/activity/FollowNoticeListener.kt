/*
 * Handles the two follow-notice actions for one followed user's list row, running each from the
 * activity as a loading-scoped call and refreshing that row.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.view.widget.SubFollowNoticeAttachView

class FollowNoticeListener(
    private val activity: FollowingActivity,
    private val item: FollowUser,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : SubFollowNoticeAttachView.OnFollowNoticeListener {

    override fun cancelFollow() {
        // Passes this row's user, adapter and holder to the three-argument cancelFollow.
        activity.scopeLoading(
            block = { cancelFollow(
                item = item,
                adapter = adapter,
                holder = holder
            ) }
        )
    }

    override fun onFollowNotice(notice: Boolean) {
        activity.scopeLoading {
            // The switch is sent as 1 for on and 0 for off; the returned data is unused.
            Api.updateChannelNotice(item.uid, if (notice) 1 else 0)
                .netRequestApiDeferred<String>(this).await().data

            // Runs only after the awaited request returns, reading layoutPosition at that moment.
            item.follow_notice = if (notice) 1 else 0
            adapter.notifyItemChanged(holder.layoutPosition)
        }
    }
}
