/*
 * Tells a pager page's content whether it is the settled current page, through a composition local
 * that nested Active scopes combine with AND.
 */
package com.soltetec.diskpanda.compose.ui.common.active

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

private val LocalActive = compositionLocalOf<Boolean?> { null }

@Composable
private fun Active(
    active: Boolean,
    content: @Composable () -> Unit
) {
    // without an enclosing Active, LocalActive is null and the own state applies
    val isParentActive = LocalActive.current
    // An inner scope is active only when its own flag and every enclosing scope's flag are true.
    val isActive = if (isParentActive == null) active else (active && isParentActive)
    CompositionLocalProvider(
        LocalActive provides isActive
    ) {
        content()
    }
}

@Composable
fun ActivePager(
    state: PagerState,
    page: Int,
    content: @Composable () -> Unit
) {
    var active by remember { mutableStateOf(false) }
    // This is skipped while a swipe is in progress, so the flag keeps its last settled value until
    // scrolling stops.
    if(!state.isScrollInProgress) {
        active = (page == state.currentPage)
    }
    Active(active, content)
}
