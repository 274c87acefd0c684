/*
 * Animates a Compose PagerState to the given page; the call suspends until the animation finishes.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

/**
 * 将 Pager 切换到指定页。
 */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
