/*
 * Animates the pager to the given page, suspending until the animation ends or the coroutine is
 * cancelled.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollTabToPage(pagerState: PagerState, index: Int) {
  pagerState.animateScrollToPage(index)
}
