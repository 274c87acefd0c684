/*
 * Reads the clicked review's uid and starts ChannelActivity for it.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity

// 点击评论者，打开其频道页面
internal object ArticleDetailChannelLambda: (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val uid = onClick.getModel<ReviewItem>().uid
        // A null uid is passed on as an empty string rather than skipping the navigation.
        ChannelActivity.start(onClick.context, uid ?: "")
    }
}
