/*
 * Reports whether the captured review list has entries; the adapter argument is ignored.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.model.ReviewItem

internal class ArticleDetailNotEmptyCheck(private val reviews: List<ReviewItem>) : (BindingAdapter) -> Boolean {
    override fun invoke(adapter: BindingAdapter): Boolean {
        return reviews.isNotEmpty()
    }
}
