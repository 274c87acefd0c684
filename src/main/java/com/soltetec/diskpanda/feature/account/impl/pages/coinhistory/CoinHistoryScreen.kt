/*
 * Renders a paged coin history list in which entries arrive mixed with plain string date headers.
 * The stateful overload collects the ViewModel's paging flow and watches the refresh load state to
 * trigger a user info reload. It then hands the items to the stateless overload, which picks a row
 * composable for each item type. Each entry row shows the remark, the time, the signed amount and
 * the remaining balance.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatHm
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.model.CoinHistory
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyColumnIndex
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

@Composable
fun CoinHistoryScreen(
    viewModel: CoinHistoryViewModel,
    onBackClick: () -> Unit,
) {
    val lazyPagingItems = viewModel.pagingDataFlow.collectAsLazyPagingItems()
    // True only while the refresh load is in progress, not while pages are being appended or
    // prepended.
    val isRefreshing = lazyPagingItems.loadState.refresh is LoadState.Loading

    // Reload the user's balance whenever the history list is refreshed
    LaunchedEffect(isRefreshing) {
        // The effect restarts every time isRefreshing changes, but only the switch to true calls
        // the reload, so the end of a refresh does nothing.
        if (isRefreshing) {
            viewModel.refreshUserInfo()
        }
    }

    CoinHistoryScreen(
        pagingItems = lazyPagingItems,
        onBackClick = onBackClick,
    )
}

/**
 * Items are typed Any because the list interleaves CoinHistory entries with String date headers;
 * an item of any other type renders nothing.
 */
@Composable
fun CoinHistoryScreen(
    pagingItems: LazyPagingItems<Any>,
    onBackClick: () -> Unit,
) {
    ScaffoldDefault(
        title = stringResource(R.string.history),
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize(),
    ) {
        // As a key example, an entry with dateline 1700000000 and amount -5.0 gets
        // "1700000000_-5.0", and the "header_" prefix keeps a header's key from matching an
        // entry's.
        PagingLazyColumnIndex(
            pagingData = pagingItems,
            modifier = Modifier.fillMaxSize(),
            indexKey = { index ->
                when (val item = pagingItems[index]) {
                    is CoinHistory -> "${item.dateline}_${item.amount}"
                    is String -> "header_$item"
                    // A placeholder that has not loaded yet has no item, so its position serves as
                    // the key.
                    null -> index
                    else -> index
                }
            },
            pagingItemContent = { _, item ->
                when (item) {
                    is CoinHistory -> CoinHistoryItemRow(history = item)
                    is String -> DateHeaderRow(text = item)
                    else -> Unit
                }
            },
        )
    }
}

@Composable
private fun DateHeaderRow(text: String) {
    Text(
        text = text,
        color = FebTheme.colors.tertiaryText,
        fontSize = 13.sp,
        modifier = Modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container)
            .padding(vertical = 6.dp, horizontal = 10.dp),
    )
}

@Composable
private fun CoinHistoryItemRow(history: CoinHistory) {
    // Negative amounts use a fixed green, and all other amounts use the theme's onSurface color.
    val amountColor = if (history.amount < 0) Color(0xFF6DD400) else MaterialTheme.colorScheme.onSurface

    fun formatAmount(value: Double): String {
        // Whole values drop the decimal part, so 5.0 shows as "5" while 2.5 stays "2.5".
        return if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
        ) {
            // A weight of 1 lets the remark column take the leftover width, which pushes the
            // amount column to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                // A missing English remark shows as empty text.
                Text(
                    text = history.remark_en ?: "",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(5.dp))
                // dateline is multiplied by 1000 before formatting, so 1700000000 is passed as
                // 1700000000000.
                Text(
                    text = formatHm(history.dateline * 1000),
                    color = FebTheme.colors.secondaryText,
                    fontSize = 12.sp,
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = formatAmount(history.amount),
                    color = amountColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(5.dp))
                // after_amount fills the placeholder in the coin_left string, with the same
                // whole-number trimming as the amount.
                Text(
                    text = stringResource(R.string.coin_left, formatAmount(history.after_amount)),
                    color = FebTheme.colors.secondaryText,
                    fontSize = 12.sp,
                )
            }
        }
        // An inset divider closes each entry row.
        LineLight(
            Modifier.padding(horizontal = 16.dp),
        )
    }
}

// ================= Previews =================
@DevicePreviews
@Composable
private fun CoinHistoryPreview() {
    FebTheme {
        // The preview renders only a header row, with the history title as sample text.
        DateHeaderRow(text = stringResource(R.string.history))
    }
}
