/*
 * Shows recent torrent items in a surface with rounded top corners, under a title bar with a Done
 * action, and asks the caller for more items as the user scrolls near the end. MoreTorrentScreen
 * owns the scroll state and turns it into a single near-end flag that drives onLoadMore. The
 * content shows a centered spinner during the first load and otherwise a lazy list. The list has
 * one row per item, keyed by fid, plus a footer spinner while a further page loads. Row clicks
 * reach the caller's onItemClick through invokeItemClick.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem

@Composable
fun MoreTorrentScreen(
    uiState: MoreTorrentUiState,
    onDoneClick: () -> Unit,
    onItemClick: (AddCloudDownloadRecentItem) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // derivedStateOf re-reads the layout on every scroll but only publishes a change when the
    // Boolean flips, so scrolling alone does not restart the effect below.
    val shouldLoadMore by remember {
        derivedStateOf { isNearListEnd(listState) }
    }
    // The effect restarts only when the flag changes, so onLoadMore runs once per false-to-true
    // flip. If the flag stays true after a page arrives, no further call happens until it drops
    // back to false.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 480.dp),
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        // The same listState is passed down so the LazyColumn and the near-end check read one
        // scroll position.
        moreTorrentScreenContent(
            state = uiState,
            listState = listState,
            onItemClick = onItemClick,
            onDoneClick = onDoneClick
        )
    }
}

@Composable
private fun moreTorrentScreenContent(
    state: MoreTorrentUiState,
    listState: LazyListState,
    onItemClick: (AddCloudDownloadRecentItem) -> Unit,
    onDoneClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(horizontal = 16.dp)
        ) {
            TitleText(
                "Open BT Files",
                Modifier.align(Alignment.Center),
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
            Text(
                text = "Done",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .debouncedClickable(onClick = onDoneClick),
                color = MaterialTheme.colorScheme.primary,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
        LineLight()
        // The full spinner appears only while nothing has loaded yet. Once items exist, they stay
        // on screen and later loads show the footer spinner instead.
        if (state.loading && state.items.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            ) {
                buildTorrentList(state, onItemClick, this)
            }
        }
    }
}


private fun buildTorrentList(
    state: MoreTorrentUiState,
    onItemClick: (AddCloudDownloadRecentItem) -> Unit,
    lazyListScope: LazyListScope
) {
    val items = state.items
    // Keys keep each row's identity when pages are appended, and Compose requires them to be
    // unique within the list.
    lazyListScope.itemsWithStableKeys(
        items = items,
        key = { _, item -> item.fid },
        itemContent = { item ->
            MoreTorrentItemRow(
                item = item,
                onClick = {
                    invokeItemClick(onItemClick, item)
                }
            )
        }
    )
    if (state.loadingMore) {
        // The footer spinner is itself a list item, so it counts in totalItemsCount for the
        // near-end check.
        lazyListScope.item { CircularProgressIndicator() }
    }
}

// True once the last visible item is within 3 items of the end of the list.
private fun isNearListEnd(listState: LazyListState): Boolean {
    val layoutInfo = listState.layoutInfo
    val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
    // Before anything is laid out there is no visible item, and the index falls back to 0.
    val lastVisibleItemIndex = lastVisibleItem?.index ?: 0
    // With 20 items and index 17 last visible, 17 >= 17 is true. With an empty list, 0 >= -3 is
    // also true, so a load is requested while the list is empty.
    return lastVisibleItemIndex >= layoutInfo.totalItemsCount - 3
}

@Composable
internal fun MoreTorrentItemRow(
    item: AddCloudDownloadRecentItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clickable is applied before padding, so the vertical padding is part of the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .debouncedClickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(
            R.mipmap.ic_file_type_torrent,
            Modifier.size(32.dp)
        )
        Spacer(Modifier.size(12.dp))
        Column {
            LabelText(item.fileName)
            // The secondary line joins the size and the age with a middle dot, e.g. "12 MB · 3
            // days ago" when those fields hold such text.
            LabelSecondText(
                "${item.formattedSize} · ${item.agoTime}"
            )
        }
    }
}

/**
 * Rows call this instead of onItemClick directly, so each click forwards the row's own item.
 */
internal fun invokeItemClick(onItemClick: (AddCloudDownloadRecentItem) -> Unit, item: AddCloudDownloadRecentItem) {
    onItemClick(item)
}
