/*
 * Binds the article detail dialog's list rows through the dialog passed in at construction. The
 * adapter calls invoke for each holder, and the view type picks the row kind. The matching
 * ViewBinding and model then go to the dialog's initTopDetail or initReviews.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBinding
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.UserArticle

// 按条目类型绑定列表项，首次绑定时创建并缓存ViewBinding
internal class ArticleDetailBindLambda(private val dialog: ArticleDetailDialog) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // View types other than these two layouts are left unbound.
        when (onBind.itemViewType) {
            R.layout.dialog_article_detail_top_layout -> {
                val data = onBind.getModel<UserArticle>()
                // A recycled holder already carries its binding, so bind() runs only on the
                // holder's first use.
                val binding = onBind.viewBinding ?: kotlin.run {
                    val viewBinding = DialogArticleDetailTopLayoutBinding.bind(onBind.itemView)
                    onBind.viewBinding = viewBinding
                    viewBinding
                }
                // The cast holds because this branch only sees holders of this layout, whose
                // cached binding was made by the line above.
                dialog.initTopDetail(data, binding as DialogArticleDetailTopLayoutBinding)
            }

            R.layout.adapter_article_reviews_item -> {
                val binding = onBind.viewBinding ?: kotlin.run {
                    val viewBinding = AdapterArticleReviewsItemBinding.bind(onBind.itemView)
                    onBind.viewBinding = viewBinding
                    viewBinding
                }
                dialog.initReviews(binding as AdapterArticleReviewsItemBinding, onBind.getModel<ReviewItem>())
            }
        }
    }
}
