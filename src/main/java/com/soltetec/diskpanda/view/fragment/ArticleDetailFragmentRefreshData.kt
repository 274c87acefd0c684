/*
 * Rebuilds the article detail list from an optional article and its reviews. When an article is
 * given, the header is replaced by a top layout that initTopDetail fills. If there are no reviews,
 * the footers become an empty-comment view and a Compose bottom view. The reviews are then set and
 * the loading view is hidden.
 */
package com.soltetec.diskpanda.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding

suspend fun ArticleDetailFragment.refreshDataContent(userArticle: UserArticle?, data: List<ReviewItem>) {
    if (userArticle != null) {
        // Clearing first means repeated refreshes leave exactly one top layout as the header.
        adapter.removeAllHeaderView()
        val articleDetailTopLayoutBinding = DialogArticleDetailTopLayoutBinding.inflate(
            LayoutInflater.from(context), binding.recyclerView.parent as ViewGroup, false
        )
        initTopDetail(userArticle, articleDetailTopLayoutBinding)
        adapter.addHeaderView(articleDetailTopLayoutBinding.root)
        // Footers are cleared even when reviews exist, so empty-state views from an earlier
        // refresh disappear once reviews arrive.
        adapter.removeAllFooterView()
        if (data.isEmpty()) {
            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.empty_comment_layout, binding.recyclerView.parent as ViewGroup, false)
            adapter.addFooterView(emptyView)
            LayoutInflater.from(context).inflate(
                R.layout.article_detail_bottom_content, binding.recyclerView.parent as ViewGroup, false
            ).run {
                val composeView = findViewById<ComposeView>(R.id.composeView)
                composeView.setContent { BottomMainContent() }
                adapter.addFooterView(this)
            }
        }
    }
    // This also runs when userArticle is null, in which case the previous header and footers stay
    // as they were.
    adapter.setList(data)
    binding.loadingStatus.hideLoading()
}
