/*
 * Opens ArticleReplyActivity for the review at the clicked position.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.view.activity.ArticleReplyActivity

// 点击评论条目，打开回复页面
internal object ArticleDetailReplyLambda: (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        val model = onClick.getModel<ReviewItem>()
        // The whole ReviewItem goes along with its article and comment ids.
        ArticleReplyActivity.start(onClick.context, model.article_id, model.comment_id,
            0, model)
    }
}
