/*
 * Feeds one page of reviews into the fragment's adapter. An empty page ends paging and adds a
 * Compose-rendered bottom footer. A non-empty page appends the rows and marks the current load as
 * complete.
 */
package com.soltetec.diskpanda.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.ReviewItem

fun ArticleDetailFragment.appendMoreReviews(reviews: List<ReviewItem>): Int {
    if (reviews.isEmpty()) {
        adapter.loadMoreModule.loadMoreEnd(true)

        val bottomView = LayoutInflater.from(context).inflate(
            R.layout.article_detail_bottom_content,
            binding.recyclerView.parent as ViewGroup,
            false,
        )
        val composeView = bottomView.findViewById<ComposeView>(R.id.composeView)
        composeView.setContent {
            BottomMainContent()
        }
        adapter.addFooterView(bottomView)
    } else {
        adapter.addData(reviews)
        adapter.loadMoreModule.loadMoreComplete()
    }

    // The function returns the index value from before the increment, on either branch. For
    // example, if index is 3, the call returns 3 and leaves index at 4.
    return index.also {
        index++
    }
}
