/*
 * Toggles a channel's follow notice and cancels its follow from the top layout; each callback runs
 * inside the activity's loading scope, sends the request first, then updates the cached response
 * and the notice icon.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.SubTopLayoutBinding
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApi
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.view.widget.SubFollowNoticeAttachView

internal class ChannelActivityFollowNoticeListener(
    private val activity: ChannelActivity,
    private val response: UserArticleResponse,
    private val binding: SubTopLayoutBinding
): SubFollowNoticeAttachView.OnFollowNoticeListener {
    override fun onFollowNotice(notice: Boolean) {
        activity.scopeLoading {
            // true is sent as 1 and false as 0, the same flag that is written back to the response
            // below.
            val params = Api.updateChannelNotice(activity.userUid, if (notice) 1 else 0)
            params.netRequestApi<String>(this)
            response.subscribe_info?.follow_notice = if (notice) 1 else 0
            // If subscribe_info is null, the assignment is skipped and this check fails, so the
            // icon shows off.
            if (response.subscribe_info?.follow_notice == 1) {
                binding.ivNotice.setImageResource(R.mipmap.ic_notice_on)
            } else {
                binding.ivNotice.setImageResource(R.mipmap.ic_notice_off)
            }
        }
    }

    override fun cancelFollow() {
        activity.scopeLoading {
            // Passes the loading scope along so the activity's follow cancellation runs within it.
            activity.cancelFollow(this, response, binding)
        }
    }

}
