/*
 * Handles item clicks on the article detail list inside a loading scope. A review-row click sends
 * a like or unlike request first. Only after that succeeds does it flip the row's support_status
 * and support counter and redraw the row. The top card delegates entirely to toggleArticleLike
 * with the same adapter and holder.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading

/**
 * Dispatches clicks by item layout. The top card hands off to toggleArticleLike, and
 * review rows toggle their like.
 */
internal class ArticleDetailClickHandler(private val dialog: ArticleDetailDialog, private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.dialog_article_detail_top_layout -> {
                val model = holder.getModel<UserArticle>()

                dialog.scopeLoading { toggleArticleLike(model, adapter, holder) }
            }

            R.layout.adapter_article_reviews_item -> {
                val model = holder.getModel<ReviewItem>()

                dialog.scopeLoading {
                    // The request asks for 1 (like) when support_status is null or anything other
                    // than 1, and 0 otherwise; for example, status 1 sends 0 and null sends 1.
                    val param = Api.likeArticleReview(
                        model.comment_id,
                        if (model.support_status == null || model.support_status != 1) 1 else 0
                    )
                    // The model is changed only after this await returns, so if it throws, the
                    // status and counter stay untouched.
                    param.netRequestApiDeferred<Any>(this).await().data
                    // Toggle the like state locally and adjust the counter
                    if (model.support_status == null || model.support_status != 1) {
                        model.support_status = 1
                    } else {
                        model.support_status = 0
                    }
                    // The counter follows the new state: a change from 0 or null to 1 adds one,
                    // and a change from 1 to 0 subtracts one.
                    if (model.support_status != null && model.support_status == 1) {
                        model.support++
                    } else {
                        model.support--
                    }

                    // layoutPosition redraws the row this holder currently shows.
                    adapter.notifyItemChanged(holder.layoutPosition)
                }
            }
        }
    }
}
