/*
 * Holds a composable preview that shows RankingArticleScreen with two fixed ranking items and
 * callbacks that do nothing. The list is wrapped in a single PagingData flow and collected into
 * lazy paging items inside the lambda, so the flow and list are built again each time the lambda
 * recomposes.
 */
@file:JvmName("ComposableSingletonsRankingArticleScreenKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems

import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleItem

import kotlinx.coroutines.flow.flowOf

object ComposableSingletonsRankingArticleScreenKt {

    // Preview content: a fixed two-item ranking list with no-op callbacks.
    internal val previewContent: @Composable () -> Unit = {
        val items = listOf(
            RankingArticleItem(
                "1", "preview-uid", "Channel Owner", "", "Preview article",
                "Sample content for ranking list preview.", 1, 0, "2h ago", 12, 0, 3, false,
            ),
            RankingArticleItem(
                "2", "preview-uid", "Channel Owner", "", "Another article",
                "More preview content.", 2, 0, "1d ago", 5, 0, 1, true,
            ),
        )
        val articles = flowOf(PagingData.from(items)).collectAsLazyPagingItems()
        RankingArticleScreen(articles, {}, { _, _, _ -> })
    }
}
