/*
 * Jumps to a pager page with animation, suspending until the scroll finishes.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.scrollToPage(index: Int) {
    animateScrollToPage(index)
}
