/*
 * Shows the user's coin balance with a recharge action, then a paged list of coin history entries
 * under a "History" header with an "All" link. The view model supplies the balance text and a
 * paging flow, which is collected once here and passed down to CoinHistoryList. CoinHistoryList
 * gives each loaded item a key and draws a row only for CoinHistory entries. The three callbacks
 * are only forwarded to click handlers, so navigation is left to the caller.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.common.formatHm
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.model.CoinHistory
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyColumnIndex
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

@Composable
fun FebCoinScreen(
    viewModel: FebCoinViewModel,
    onBackClick: () -> Unit,
    onRechargeClick: () -> Unit,
    onViewAllHistoryClick: () -> Unit,
) {

    // Collecting at the screen level gives the list a LazyPagingItems instance that is remembered
    // across recompositions while this screen stays in composition.
    val pager = viewModel.historyPager.collectAsLazyPagingItems()
    // The color is read again on each composition, so switching the system theme changes the 8dp
    // separator band below to the matching tone.
    val background = if (isSystemInDarkTheme()) {
        Color(0xFF0F1219)
    } else {
        Color(0xFFF7F8FA)
    }

    ScaffoldDefault(
        title = stringResource(com.android.resources.R.string.feb_coins),
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the balance column all width the Recharge text does not need,
                // which pushes Recharge to the right edge.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = stringResource(com.android.resources.R.string.feb_coins),
                        color = FebTheme.colors.secondaryText,
                        fontSize = 12.sp,
                    )
                    Spacer(Modifier.height(7.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ImmutableImage(
                            com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_coin,
                            Modifier.size(30.dp)
                        )
                        Spacer(Modifier.width(5.dp))
                        // coinAmount is shown exactly as the view model gives it; no number
                        // formatting happens here.
                        Text(
                            text = viewModel.coinAmount,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
                // clickable comes before padding, so the touch area includes the 12dp by 8dp
                // padding and not just the glyphs.
                Text(
                    text = stringResource(com.android.resources.R.string.recharge),
                    modifier = Modifier
                        .clickable(onClick = onRechargeClick)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                )
            }
            LineLight()
            Spacer(Modifier.fillMaxWidth().height(8.dp).background(background))
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "History",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    "All",
                    fontSize = 14.sp,
                    color = FebTheme.colors.secondaryText,
                    modifier = Modifier.clickable(
                        onClick = onViewAllHistoryClick::invoke
                    )
                )
            }
            LineLight(Modifier.padding(bottom = 8.dp))
            // As the last child of the Column, fillMaxSize takes only the height left under the
            // header rows, so the list scrolls within that space.
            CoinHistoryList(
                items = pager,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}


/**
 * Draws one history entry: remark and time on the left, signed amount and resulting balance on the
 * right, with an inset divider below.
 */
@Composable
internal fun CoinHistoryItemRow(
    history: CoinHistory
) {

    // Only strictly negative amounts are green. For example, -5 is green, while 0 and 10 use the
    // default onSurface color.
    val amountColor = if (history.amount < 0) {
        Color(0xFF6DD400)
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)) {
            Column(Modifier.weight(1f)) {
                Text(
                    text = history.remark_en.orEmpty(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Spacer(Modifier.height(5.dp))
                Text(
                    text = formatHm(history.dateline * 1000),
                    fontSize = 12.sp,
                    color = com.soltetec.diskpanda.core.designsystem.FebTheme.colors.secondaryText
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                // The amount is printed with plain string conversion, so negative values keep
                // their minus sign and positive values show no plus sign.
                Text(
                    text = "${history.amount}",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = amountColor,
                )
                Spacer(Modifier.height(5.dp))
                // The remaining balance is printed as is, followed by the fixed English word
                // "Left".
                Text(
                    text = "${history.after_amount} Left",
                    fontSize = 12.sp,
                    color = com.soltetec.diskpanda.core.designsystem.FebTheme.colors.secondaryText
                )
            }
        }
        LineLight(Modifier.padding(horizontal = 16.dp))
    }
}


/**
 * Lays out the paged items and decides which item types produce visible rows.
 */
@Composable
private fun CoinHistoryList(
    items: LazyPagingItems<Any>,
    modifier: Modifier = Modifier,
) {
    // Keys let the lazy column keep each row's identity when pages load or shift. For example,
    // dateline 1700 with amount -5 gets the key "1700_-5", and the String "Jan" gets "header_Jan".
    // Any other item, including one not yet loaded, falls back to its position index.
    PagingLazyColumnIndex(
        pagingData = items,
        modifier = modifier,
        indexKey = { index ->
            when (val item = items[index]) {
                is CoinHistory -> "${item.dateline}_${item.amount}"
                is String -> "header_$item"
                else -> index
            }
        },
        pagingItemContent = { _, item ->
            when (item) {
                is CoinHistory -> {
                    CoinHistoryItemRow(item)
                }

                else -> Unit
            }
        }
    )
}
