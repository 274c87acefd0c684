/*
 * Composable wrappers that each render one default state view from the core UI package: full-page
 * error, empty, loading-more, no-more and load-more failure, plus a bottom spacer. The error and
 * failure wrappers pass the caller's retry lambda through unchanged, and none of them keep any
 * state.
 */
package com.soltetec.diskpanda.compose.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadMoreErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadingMoreContent
import com.soltetec.diskpanda.core.ui.DefaultNoMoreContent
import com.soltetec.diskpanda.core.ui.bottomNavHeight

@Composable
fun bottomSpacerItem(item:LazyItemScope){
    // Leaves a blank gap exactly bottomNavHeight tall wherever it is placed.
    Spacer(Modifier.height(bottomNavHeight))
}

@Composable
fun errorContent(
    error: Throwable,
    retry: () -> Unit
){
    // A null message becomes an empty string, so DefaultErrorContent always receives non-null
    // text.
    DefaultErrorContent(retry, error.message ?: "")
}

/**
 * 空状态组件
 */
@Composable
fun emptyPlaceholder(){
    DefaultEmptyContent()
}

@Composable
fun noMoreContent(){
    DefaultNoMoreContent()
}

@Composable
fun noMoreContentTrailing(){
    DefaultNoMoreContent()
}

@Composable
fun loadingMoreContent(){
    DefaultLoadingMoreContent()
}

@Composable
fun loadMoreErrorRetry(
    error: Throwable,
    retry: () -> Unit
){
    // The text shown is fixed, so the error's own message never appears here, unlike in
    // errorContent.
    DefaultLoadMoreErrorContent("Load failed,tap to retry",retry)
}

@Composable
fun errorContentFallback(
    error: Throwable,
    retry: () -> Unit
){
    DefaultErrorContent(retry, error.message ?: "")
}

@Composable
fun loadFailedRetry(
    error: Throwable,
    retry: () -> Unit
){
    DefaultLoadMoreErrorContent("Load failed,tap to retry",retry)
}
