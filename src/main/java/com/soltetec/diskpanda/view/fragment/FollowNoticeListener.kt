/*
 * Handles the notice switch and unfollow actions for one followed user's list row, running each
 * request inside the fragment's loading scope and then updating that row's item and display.
 */
package com.soltetec.diskpanda.view.fragment

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.view.widget.SubFollowNoticeAttachView

class FollowNoticeListener(
    private val fragment: SearchUserFragment,
    private val item: FollowUser,
    private val adapter: BindingAdapter,
    private val holder:BindingAdapter.BindingViewHolder): SubFollowNoticeAttachView.OnFollowNoticeListener
{
    override fun onFollowNotice(notice: Boolean) {
        fragment.scopeLoading {
            Api.updateChannelNotice(
                item.uid,
                if (notice) 1 else 0
            ).netRequestApiDeferred<String>(this).await().data
            // The notice flag is stored as 1 or 0, and it is set only after the awaited request
            // returns.
            item.follow_notice = if (notice) 1 else 0
            // Redraws just this row at the holder's current position.
            adapter.notifyItemChanged(holder.layoutPosition)
        }
    }

    override fun cancelFollow() {
        fragment.scopeLoading {
            cancelFollow(item, adapter, holder)
        }
    }
}
