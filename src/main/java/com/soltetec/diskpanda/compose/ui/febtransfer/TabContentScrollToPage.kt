/*
 * Suspends until the pager finishes animating to page index, so it must run in a coroutine.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToTabPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
