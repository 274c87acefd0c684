/*
 * Shows the news center as a paged list inside a titled scaffold with a back action. The overload
 * that takes a view model collects its news paging flow and passes it to the overload that takes
 * LazyPagingItems, which the preview also feeds with static data. Each row shows a title and a
 * time, with a divider below. A tap on a row reports the item's id to the caller.
 */
@file:JvmName("NewsCenterScreenKt")

package com.soltetec.diskpanda.feature.account.impl.pages.newscenter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.NewsCenter
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import kotlinx.coroutines.flow.flowOf

/**
 * The clickable modifier is applied before the padding, so the touch area covers the full row
 * width, padding included.
 */
@Composable
private fun NewsCenterItem(title: String, time: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
    ) {
        BodyText(title)
        Spacer(Modifier.height(5.dp))
        LabelLightText(time)
        Spacer(Modifier.height(10.dp))
        // Each row draws its own divider under the text. This adds to the 12dp spacing that the
        // list puts between rows.
        LineLight()
    }
}

@Composable
fun NewsCenterScreen(
    viewModel: NewsCenterViewModel,
    onBackClick: () -> Unit,
    onNewsClick: (Long) -> Unit,
) {
    // collectAsLazyPagingItems must run inside composition, so the flow is collected here rather
    // than in the view model.
    NewsCenterScreen(
        news = viewModel.news.collectAsLazyPagingItems(),
        onBackClick = onBackClick,
        onNewsClick = onNewsClick,
    )
}

@Composable
fun NewsCenterScreen(
    news: LazyPagingItems<NewsCenter>,
    onBackClick: () -> Unit,
    onNewsClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    ScaffoldDefault(stringResource(R.string.setting_news), onBackClick, modifier) {
        PagingLazyColumn(
            news,
            // Items that are not loaded yet fall back to key 0
            indexKey = { index -> news.peek(index)?.id ?: 0 },
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { item: NewsCenter ->
            NewsCenterItem(
                title = item.title,
                time = item.updateTimeFormat,
                onClick = { onNewsClick(item.id) },
            )
        }
    }
}

// ─── Previews ───────────────────────────────────────────────────────────────

@DevicePreviews
@Composable
private fun NewsCenterScreenPreview() {
    val demoItems = listOf(
        NewsCenter(1L, "FebBox 12.2 Release Notes", 1_700_000_000L, "Today 10:30"),
        NewsCenter(2L, "Cloud sync improvements", 1_699_000_000L, "Yesterday 18:00"),
    )
    // PagingData.from builds one fixed page with no source behind it, so the preview shows exactly
    // these two rows and never loads more.
    val pagingFlow = flowOf(PagingData.from(demoItems))
    val pagingItems = pagingFlow.collectAsLazyPagingItems()

    // The screen is wrapped in the app theme so the preview picks up the same colors and text
    // styles as the running app.
    FebTheme {
        NewsCenterScreen(
            news = pagingItems,
            onBackClick = {},
            onNewsClick = {},
        )
    }
}
