/*
 * Renders the paged recently played list as an adaptive grid that mixes audio file rows with day
 * and detail time headers. The pager emits untyped records, so the key, span and content lambdas
 * each branch on the runtime type of the record at an index. File records take one cell and send
 * taps and long presses to the caller. Labels take a full row.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.recentlist

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

@Composable
fun MusicRecentListScreen(
    title: String,
    onBackClick: () -> Unit,
    onFileClick: (MusicRecentListFileItem, String) -> Unit,
    onFileMoreClick: (MusicRecentListFileItem) -> Unit,
    modifier: Modifier = Modifier,
    model: MusicRecentListViewModel,
) {
    // Key, span and content all read this same LazyPagingItems instance, so they agree on what
    // sits at each index.
    val recentItems: LazyPagingItems<Any> = model.pager.collectAsLazyPagingItems()
    TabScaffold(
        true,
        modifier = modifier,
        title = title,
        onBackClick = onBackClick
    ) {
        // Adaptive(250.dp) fits as many columns as a 250dp minimum width allows: a 600dp wide grid
        // gets two 300dp columns. Labels still cross all of them via itemSpan.
        PagingLazyVerticalGrid(
            items = recentItems,
            columns = GridCells.Adaptive(250.dp),
            indexKey = { itemKey(recentItems, it) },
            span = { itemSpan(recentItems, this, it) },
            contentPadding = PaddingValues(vertical = 16.dp),
            pagingItemContent = { item ->
                buildItemContent(onFileMoreClick, onFileClick, model, this, item)
            },
        )
    }
}

/**
 * Combines the record type, its identity and its index into the key. The index suffix keeps keys
 * distinct when the same file or label appears more than once: fid 7 opened at 1000, sitting at
 * index 3, gives "file_7_1000_3". An unloaded null slot falls to the else branch.
 */
private fun itemKey(recentItems: LazyPagingItems<Any>, index: Int): Any {
    // Indexing LazyPagingItems also tells Paging which position is being accessed, which can
    // trigger loading of nearby pages.
    val item = recentItems[index]
    return when (item) {
        is MusicRecentListFileItem -> "file_${item.fid}_${item.lastOpenTime}_$index"
        is DayTimeLabel -> "day_${item.label}_$index"
        is DetailTimeLabel -> "detail_${item.label}_$index"
        else -> "music_recent_$index"
    }
}

// File items take a single cell; time labels span the whole row.
private fun itemSpan(recentItems: LazyPagingItems<Any>, scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
    // Anything that is not a file item, including an unloaded placeholder, spans the whole row.
    return when (recentItems[index]) {
        is MusicRecentListFileItem -> GridItemSpan(1)
        else -> GridItemSpan(scope.maxLineSpan)
    }
}

/**
 * Picks the composable for one record. Records of any type other than the three listed render
 * nothing.
 */
@Composable
private fun buildItemContent(
    onFileMoreClick: (MusicRecentListFileItem) -> Unit,
    onFileClick: (MusicRecentListFileItem, String) -> Unit,
    model: MusicRecentListViewModel,
    lazyGridIns: LazyGridItemScope,
    record: Any
) {
    when (record) {
        is MusicRecentListFileItem -> {
            // A tap opens the file and passes the model's type along. A long press and the more
            // icon both hand the same record to onFileMoreClick.
            AudioFileItem(
                false,
                false,
                cover = record.thumb,
                name = record.fileName.ifBlank { "" },
                artistName = record.artist,
                album = record.album,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .combinedClickable(
                        onLongClick = {
                            onFileMoreClick(record)
                        },
                        onClick = {
                            onFileClick(record, model.type)
                        },
                    ),
                showMoreIcon = true,
                onMoreClick = { onFileMoreClick(record) },
                count = record.playCount
            )
        }

        is DayTimeLabel -> {
            // Day labels get the container background and 12dp vertical padding. This sets them
            // apart from detail labels, which have no background and 8dp padding.
            Text(
                text = record.label,
                color = FebTheme.colors.onContainer,
                fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = FebTheme.colors.container)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }

        is DetailTimeLabel -> {
            Text(
                text = record.label,
                color = FebTheme.colors.onContainer,
                fontSize = 14.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
