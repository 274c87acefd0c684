package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFileItem
import com.soltetec.diskpanda.model.IMDBInfo

/**
 * Shows search results as a paged poster grid. When showSource is set, cards are narrower and show
 * the duration.
 */
@Composable
private fun MediaResult(
    showSource: Boolean,
    onShowMedia: ((IMDBInfo) -> Unit),
    lazyGridState: androidx.paging.compose.LazyPagingItems<IMDBInfo>
) {
    // Fits as many columns of at least 120dp as the width allows. For example, a 400dp grid less
    // 24dp padding leaves 376dp, and (376 + 8) / (120 + 8) gives 3 columns.
    val columnType = GridCells.Adaptive(120.dp)
    // Keys are read with peek so that building them does not make the paging list load more pages.
    PagingLazyVerticalGrid(
        items = lazyGridState,
        columns = columnType,
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        key = { index -> lazyGridState.peek(index)?.imdb_id ?: "" },
        emptyContent = {}
    ) { item ->
        HomeMediaFileItem(
            itemId = item.imdb_id ?: "",
            logo = item.poster ?: "",
            duration = if (showSource) item.durationFormat ?: "" else "",
            state = "",
            showLogo = false,
            userId = "",
            score = item.rating.toString(),
            unreadCount = 0,
            downloadCount = 0,
            type = item.type,
            from = "search",
            modifier = Modifier
                .width(if (showSource) 103.dp else 154.dp)
                .clickable {
                    onShowMedia(item)
                }
        )
    }
}

@Composable
private fun SearchHistoryItem(
    name: String,
    onDeleteSearchHistory: (() -> Unit),
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the name only the width left after the icon, so a long name cannot push
        // the delete icon off the row.
        BodyText(
            text = name,
            modifier = Modifier.weight(1f),
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(10.dp))
        // The whole row is not clickable. Only this icon deletes the entry.
        ImmutableImage(
            id = R.mipmap.ic_history_delete,
            modifier = Modifier
                .clickable {
                    onDeleteSearchHistory()
                }
                .size(14.dp)
        )
    }
}
