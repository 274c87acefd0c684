/*
 * Shows a list of remote images as a horizontally swipeable, full-size gallery with a
 * "current/total" counter laid over the bottom end. The pager state decides which page is visible,
 * and a collector copies its current page into a one-based counter state that the Text reads.
 * Every image tap calls the same onImageClick callback. An empty list draws only a background box.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
fun UrlImageViewer(
    imageUrls: List<String>,
    modifier: Modifier = Modifier,
    index: Int = 0,
    onImageClick: () -> Unit,
    columns: Int = 5,
    layout: ContentScale = ContentScale.Crop,
    ) {

    // This guard is required because coerceIn throws when lastIndex is -1, since the range 0..-1
    // is empty.
    if (imageUrls.isNotEmpty()) {

        val pageCount = imageUrls.size
        // An out-of-range index is clamped rather than rejected: with 3 URLs, index 7 opens page 2
        // and index -1 opens page 0.
        val initialPage = index.coerceIn(0, imageUrls.lastIndex)
        val pagerState: PagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { pageCount }
        )

        // One-based number of the page shown in the counter
        val currentPage = remember(imageUrls, initialPage) { mutableIntStateOf(initialPage + 1) }
        // Keeps the counter in step with swipes; keyed on the pager and counter states so a new
        // state restarts collection instead of stacking collectors.
        LaunchedEffect(pagerState, currentPage) {
            // snapshotFlow emits only when pagerState.currentPage actually changes, so the counter
            // updates once per settled page change.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentPage.intValue = page + 1
            }
        }

        Box(modifier = modifier.fillMaxSize().animateContentSize()) {
            // The pager also composes `columns` pages before and after the visible one, so
            // neighbouring images start loading before they are swiped in.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = columns
            ) { page ->
                Box(modifier = Modifier.fillMaxSize()) {
                    // The callback receives no page index, so a caller cannot tell which image was
                    // tapped.
                    RemoteImage(
                        data = imageUrls[page],
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = FebTheme.colors.container)
                            .clickable(onClick = onImageClick),
                        contentScale = layout
                    )
                }
            }


            // The counter is declared after the pager, so the Box draws it on top. On the second
            // of five pages it reads "2/5".
            Text(
                text = "${currentPage.intValue.toString()}/${pageCount}",
                color = FebTheme.colors.primaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    shadow = DefaultTextShadow,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 30.dp)
                    .padding(5.dp)
                    .animateContentSize()
            )
        }
    } else {
        // Without fillMaxSize, this placeholder's size comes entirely from the caller's modifier.
        Box(
            modifier = modifier.background(color = FebTheme.colors.container)
        )
    }
}
