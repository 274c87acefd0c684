/*
 * Shows the Febcoins/channel subscription screen. It reads two lifecycle-aware state flows from a
 * Hilt view model and picks one of two list layouts by which Success variant `uiState` holds.
 * Click callbacks lead to navigation, to starting `ChannelActivity`, or to showing a fragment
 * dialog. Both layouts put `TopSubCard` (balance, auto-recharge plans or a suggested plan, monthly
 * and yearly bill summaries) above rows drawn by `ChannelSubItem`. The subscribed layout is a
 * pull-to-refresh paged grid that hands its fully loaded list back to the view model once paging
 * ends. The unsubscribed layout shows a plain subscribed list and then the paged "Others".
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.ChannelSubListScreenDestination
import com.ramcosta.composedestinations.generated.destinations.FebCoinSubScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TransactionsScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.core.ui.DefaultLoadMoreErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadingMoreContent
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.LabelMainText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.FebCoinPayDialog
import com.soltetec.diskpanda.view.dialog.FebCoinSubManageDialog
import java.util.ArrayList

/**
 * Screen entry for the navigation graph. The title bar always renders, and the body depends on
 * `uiState`. `TopSubCard` reads `topUiState` separately, so the balance and plan header can update
 * without the list state changing, and the reverse.
 */
@Destination<RootGraph>
@Composable
fun ChannelSubScreen(
    navigator: DestinationsNavigator
) {

    // `hiltViewModel` gets the instance from the current `ViewModelStoreOwner`, so the same view
    // model and its flows survive recomposition and configuration changes.
    val viewModel: ChannelSubViewModel = hiltViewModel<ChannelSubViewModel>()
    // Collection pauses while the lifecycle is below STARTED. Both values stay `State` objects so
    // that `topUiState` can be passed whole to `navigateToRecommendPlan`, which reads it only when
    // clicked.
    val uiState =  viewModel.uiState.collectAsStateWithLifecycle()
    val topUiState = viewModel.topUiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FebTheme.colors.container),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Copying the state value into a local val lets the `is` checks below smart-cast to
            // each variant and reach its `pager` and `subscribedList`.
            val uiState = uiState.value

            CommonTitleBar(
                title = "Febcoins/Channel",
                modifier = Modifier.background(MaterialTheme.colorScheme.background),
                showAction = true,
                actionText = stringResource(R.string.transactions),
                onBackClick = { navigator.popBackStack() },
                onActionClick = {
                    navigator.navigate(TransactionsScreenDestination())
                }
            )

            // Only the two Success variants draw content. For any other value, only the title bar
            // is shown.
            when(uiState) {
                is ChannelSubUiState.SubscribedState.Success -> {
                    // Each branch collects its own pager, so a paging collector exists only while
                    // that variant is on screen. `onListClick` forwards the loaded rows to
                    // `subscribeLoadComplete`. A null `uid` starts `ChannelActivity` with an empty
                    // id. In `TopSubCard`, "Manage" calls `onMonthlyClick`, which opens the manage
                    // dialog. "Create" and the suggestion link call `onYearlyClick`, which opens
                    // the recommended plan screen.
                    val pager = uiState.pager.collectAsLazyPagingItems()
                    // `onBillClick` receives a bill list plus a title and a type string ("month"
                    // or "year"). It copies the list into a `java.util.ArrayList` for the
                    // destination argument.
                    SubList(
                        state = topUiState.value,
                        items = pager,
                        onUserClick = {
                            ChannelActivity.start(context, it.uid ?: "")
                        },
                        onListClick = {
                            viewModel.subscribeLoadComplete(it)
                        },
                        onMonthlyClick = {
                            showSubManageDialog(context)
                        },
                        onYearlyClick = {
                            navigateToRecommendPlan(navigator, topUiState)
                        },
                        onCreate = {
                            showPayDialog(context)
                        },
                        onBillClick = { list, title, type ->
                            navigator.navigate(
                                ChannelSubListScreenDestination(title, type, ArrayList(list))
                            )
                        }
                    )

                }
                is ChannelSubUiState.UnSubscribedState.Success -> {
                    // The unsubscribed variant carries a paged flow and a plain list of subscribed
                    // channels. The plain list is drawn above the paged rows.
                    val pager = uiState.pager.collectAsLazyPagingItems()
                    val subList = uiState.subscribedList
                    // The callbacks match the subscribed branch except that there is no
                    // `onListClick`, because this layout never reports the end of paging.
                    UnSubList(
                        state = topUiState.value,
                        items = pager,
                        list = subList,
                        onUserClick = {
                            ChannelActivity.start(context, it.uid ?: "")
                        },
                        onMonthlyClick = {
                            showSubManageDialog(context)
                        },
                        onYearlyClick = {
                            navigateToRecommendPlan(navigator, topUiState)
                        },
                        onCreate = {
                            showPayDialog(context)
                        },
                        onBillClick = { list, title, type ->
                            navigator.navigate(
                                ChannelSubListScreenDestination(title, type, ArrayList(list))
                            )
                        }
                    )
                }
            }
        }
    }

}

/**
 * Everything above the paged rows goes in `header`: the top card, then a "Subscribed" title and
 * the plain list (both only when `list` has entries), then an "Others" title only when the pager
 * has items. Every row here passes `expired = true`, so each one shows the "expired on" line and
 * never the next-recharge or expires-on rows.
 */
@Composable
private fun UnSubList(
    state: ChannelSubTopUiState,
    items: LazyPagingItems<ChannelUser>,
    list: List<ChannelUser>,
    onUserClick: (ChannelUser) -> Unit,
    onMonthlyClick: () -> Unit,
    onYearlyClick: () -> Unit,
    onCreate: () -> Unit,
    onBillClick: (List<ChannelUser>, String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // `GridCells.Adaptive(400.dp)` fits as many columns of at least 400dp as the width allows. For
    // example, a 900dp grid leaves 868dp after the 16dp padding on each side; (868 + 16) / (400 +
    // 16) rounds down to 2 columns. A 400dp phone gets 1 column. The key uses `peek`, which reads
    // an item without triggering page loads. A null item or a null `uid` becomes "".
    PagingLazyVerticalGrid(
        items = items,
        columns = GridCells.Adaptive(minSize = 400.dp),
        modifier = modifier.fillMaxSize(),
        key = {
            items.peek(it)?.uid ?: ""
        },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(16.dp),
        header = {
            item (
                span = {
                    GridItemSpan(maxLineSpan)
                }
            ) {
                // This vertical padding adds to the grid's 16dp content padding, giving the card
                // extra room above and below.
                Box(modifier = Modifier.padding(vertical = 16.dp)) {
                    TopSubCard(
                        state = state,
                        onMonthlyClick = onMonthlyClick,
                        onYearlyClick = onYearlyClick,
                        onCreate = onCreate,
                        onBillClick = onBillClick
                    )
                }
            }
            if (list.isNotEmpty()) {
                // A span of `maxLineSpan` makes a title or card fill the whole row, whatever the
                // column count is.
                item (
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {
                    TitleItem("Subscribed")
                }
            }
            if (list.isNotEmpty()) {
                // Subscribed rows are keyed by `channel_id`, while the paged rows below are keyed
                // by `uid`. The time shown is `next_renewal_time` when `auto == 1`, otherwise
                // `expire_time`. It is multiplied by 1000 before formatting, so a stored value of
                // 60 is passed as 60000.
                items(
                    list,
                    key = {
                        it.channel_id ?: ""
                    }
                ) { item ->
                    ChannelSubItem(
                        time = TimeUtils.formatTime3((if (item.auto == 1) item.next_renewal_time else item.expire_time) * 1000 ),
                        expired = true,
                        autoRecharge = item.auto == 1,
                        avatar = item.avatar,
                        channelName = item.channel_name,
                        desc = item.channel_desc,
                        username = item.username,
                        levelName = item.level_name,
                        amount = item.amount.toString(),
                        subscribeType = item.subscribe_type ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // A tap opens the channel of this row through the
                                // `ChannelActivity.start` callback set in `ChannelSubScreen`.
                                onUserClick.invoke(item)
                            }
                    )
                }
            }

            if (items.itemCount > 0) {
                item (
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {
                    // This title labels the paged rows drawn by the trailing content lambda of
                    // `PagingLazyVerticalGrid`.
                    TitleItem("Others")
                }
            }
        }
    ) { item ->
        ChannelSubItem(
            time = TimeUtils.formatTime3((if (item.auto == 1) item.next_renewal_time else item.expire_time) * 1000 ),
            expired = true,
            autoRecharge = item.auto == 1,
            avatar = item.avatar,
            channelName = item.channel_name,
            desc = item.channel_desc,
            username = item.username,
            levelName = item.level_name,
            amount = item.amount.toString(),
            subscribeType = item.subscribe_type ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Paged rows use the same time rule and the same tap handling as the
                    // subscribed rows above.
                    onUserClick.invoke(item)
                }
        )
    }
}

/**
 * The grid is shown only while the first load is in progress or has produced rows. Otherwise only
 * the top card is shown. The footer item tracks the append state: it shows a loading row, an error
 * row with retry, or, at the end of paging, hands the loaded list to `onListClick`.
 */
@Composable
private fun SubList(
    state: ChannelSubTopUiState,
    items: LazyPagingItems<ChannelUser>,
    onUserClick: (ChannelUser) -> Unit,
    onListClick: (List<ChannelUser>) -> Unit,
    onMonthlyClick: () -> Unit,
    onYearlyClick: () -> Unit,
    onCreate: () -> Unit,
    onBillClick: (List<ChannelUser>, String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // `isRefreshing` follows the pager's refresh state, and a pull calls `items.refresh()`. The
    // empty `indicator` lambda means no refresh spinner is drawn at all.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = items.loadState.refresh is LoadState.Loading),
        onRefresh = { items.refresh() },
        modifier = modifier.fillMaxSize(),
        indicator = { _, _ -> }
    ) {
        // Cases: refresh Loading shows the grid, which holds only the card and footer until rows
        // arrive. NotLoading with 3 items shows the grid. NotLoading with 0 items falls back to
        // the card alone. Error at any count also falls back to the card alone.
        if (items.loadState.refresh !is LoadState.Error
            && (items.loadState.refresh !is LoadState.NotLoading || items.itemCount != 0)) {
            // This is a plain `LazyVerticalGrid` rather than `PagingLazyVerticalGrid`, so the
            // loading, error and end-of-list footer below is built here by hand.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 400.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The top card is the first grid item and spans every column, so it scrolls away
                // with the list.
                item (
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {
                    Box(modifier = Modifier.padding(vertical = 16.dp)) {
                        TopSubCard(
                            state = state,
                            onMonthlyClick = onMonthlyClick,
                            onYearlyClick = onYearlyClick,
                            onCreate = onCreate,
                            onBillClick = onBillClick
                        )
                    }
                }

                // `peek` in the key avoids triggering loads. `items[it]` in the content does
                // trigger loading of nearby pages as rows come into view.
                items(
                    count = items.itemCount,
                    key = {
                        items.peek(it)?.channel_id ?: ""
                    }
                ) {
                    // A null entry is a placeholder that has not loaded yet, and it draws nothing.
                    // Rows here pass `expired = false`, so each shows either the next-recharge
                    // time or a red expiry time.
                    items[it]?.let { item ->

                        ChannelSubItem(
                            time = TimeUtils.formatTime3((if (item.auto == 1) item.next_renewal_time else item.expire_time) * 1000 ),
                            expired = false,
                            autoRecharge = item.auto == 1,
                            avatar = item.avatar,
                            channelName = item.channel_name,
                            desc = item.channel_desc,
                            username = item.username,
                            levelName = item.level_name,
                            amount = item.amount.toString(),
                            subscribeType = item.subscribe_type ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onUserClick(item) }
                        )
                    }
                }

                // This footer always exists. When append is NotLoading but more pages remain, it
                // renders as an empty full-width item.
                item (
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {
                    // The branch is chosen by the pager's append state: Loading, NotLoading or
                    // Error.
                    when (items.loadState.append) {
                        is LoadState.Loading -> {
                            DefaultLoadingMoreContent()
                        }

                        is LoadState.NotLoading -> {
                            // Hand the loaded items over once paging has reached its end
                            if (items.loadState.append is LoadState.NotLoading
                                && items.loadState.append.endOfPaginationReached) {
                                // This runs during composition, so `onListClick` is called again
                                // each time this footer recomposes while paging is at its end, not
                                // just once. `itemSnapshotList.items` leaves out null
                                // placeholders.
                                val list = items.itemSnapshotList
                                onListClick(list.items)
                            }
                        }

                        is LoadState.Error -> {
                            // The cast is needed because `append` is read again through a property
                            // getter, which Kotlin does not smart-cast. A null error message
                            // becomes "".
                            val message =
                                (items.loadState.append as LoadState.Error).error.message ?: ""
                            // Retry asks the pager to re-attempt the failed load.
                            DefaultLoadMoreErrorContent(
                                message,
                                { items.retry() }
                            )
                        }
                    }
                }
            }
        } else {
            // The vertical scroll gives `SwipeRefresh` a scrollable child. This lets a pull still
            // reach it when the list is empty or failed, so the user can refresh from this
            // fallback.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Box(modifier = Modifier.padding(16.dp)) {
                    TopSubCard(
                        state = state,
                        onMonthlyClick = onMonthlyClick,
                        onYearlyClick = onYearlyClick,
                        onCreate = onCreate,
                        onBillClick = onBillClick
                    )
                }
            }
        }
    }

}

/**
 * Full-width light label used for the "Subscribed" and "Others" section titles.
 */
@Composable
internal fun TitleItem(title: String, modifier: Modifier = Modifier) {
    LabelLightText(
        title,
        modifier = modifier.fillMaxWidth()
    )
}


/**
 * One channel card: avatar, a text column that takes the leftover width, and a trailing arrow. The
 * bottom line has three cases. If `expired` is set, it shows "expired on" with `time`. Otherwise,
 * if `autoRecharge` is set, it shows the next recharge time. Otherwise it shows the expiry time in
 * the error color. `time` is shown as given, already formatted by the caller.
 */
@Composable
fun ChannelSubItem(
    avatar: String,
    username: String,
    channelName: String,
    desc: String,
    levelName: String,
    amount: String,
    subscribeType: String,
    autoRecharge: Boolean,
    time: String,
    expired: Boolean,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The background and border wrap the whole row, and the 12dp
    // padding comes last, so it insets the content inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.background,
                shape = MaterialTheme.shapes.medium
            )
            .border(
                width = 1.dp,
                color = FebTheme.colors.onContainer.copy(alpha = 0.2f),
                shape = MaterialTheme.shapes.medium
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // `UserAvatar` receives both the username and the image URL, sized to 44dp.
        UserAvatar(
            name = username,
            imageUrl = avatar,
            modifier = Modifier.size(44.dp)
        )
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // `weight(1f, false)` lets the name take at most the leftover width without
                // filling it. The "(level)" label then sits right after a short name, and a long
                // name is cut to one line instead of pushing the label off.
                BodyText(
                    channelName,
                    modifier = Modifier.weight(1f, false),
                    maxLines = 1
                )
                Spacer(Modifier.width(5.dp))
                LabelLightText(
                    "($levelName)"
                )
            }
            Spacer(Modifier.height(6.dp))
            // Only the exact string "month" gives "Month". Any other value, including "" from a
            // null `subscribe_type`, gives "Year". For example, amount 5 with "month" reads "US$ 5
            // / Month".
            LabelSecondText(
                "US$ $amount / ${if (subscribeType == "month") "Month" else "Year"}"
            )
            Spacer(Modifier.height(6.dp))
            // The expired line is limited to one line so that every card keeps the same height.
            if (expired) {
                LabelLightText(
                    stringResource(id = R.string.expired_on, time),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1
                )
            } else {
                // An auto-renewing subscription shows its next recharge time in the main text
                // style.
                if (autoRecharge) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        LabelLightText(
                            "${stringResource(id = R.string.next_recharge_time)}:"
                        )
                        Spacer(Modifier.width(5.dp))
                        LabelMainText(
                            time
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        LabelLightText(
                            "${stringResource(id = R.string.expires_on_text)}:"
                        )
                        Spacer(Modifier.width(5.dp))
                        // Turning off font padding keeps this error-colored time aligned with the
                        // label beside it in the row.
                        Text(
                            text = time,
                            color = MaterialTheme.colorScheme.error,
                            fontSize = MaterialTheme.typography.labelMedium.fontSize,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    }
                }
            }
        }

        Spacer(Modifier.width(10.dp))
        // Decorative trailing arrow. The whole card is clickable through the `modifier` the caller
        // passes in.
        ImmutableImage(
            com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            Modifier.size(12.dp)
        )
    }
}

/**
 * Sections, top to bottom: the balance with a Recharge button; the auto-recharge header with
 * Manage or Create; either the list of current plans or a one-line suggestion; then the monthly
 * and yearly bill summaries. The summaries appear only when their counts are above zero.
 */
@Composable
private fun TopSubCard(
    state: ChannelSubTopUiState,
    onMonthlyClick: () -> Unit,
    onYearlyClick: () -> Unit,
    onCreate: () -> Unit,
    onBillClick: (List<ChannelUser>, String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // `context` is captured for the bill click lambdas, which run outside composition and so
    // cannot call `stringResource`.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = FebTheme.colors.onContainer.copy(alpha = 0.2f),
                shape = MaterialTheme.shapes.medium
            )
            .background(
                MaterialTheme.colorScheme.background,
                shape = MaterialTheme.shapes.medium
            )
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title and the exchange-rate label are fixed text, not computed from state.
            BodyText(
                "Febcoins Balance: ",
                fontWeight = FontWeight.Bold
            )
            LabelSecondText(
                "(1.00 US$ = 1.00 Febcoin)"
            )
        }

        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                com.soltetec.diskpanda.R.mipmap.ic_coin,
                Modifier.size(25.dp)
            )
            Spacer(Modifier.width(6.dp))
            // `balance` is a preformatted string from state and is shown unchanged in large bold
            // type.
            Text(
                text = state.balance,
                color = FebTheme.colors.primaryText,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.weight(1f))
            // `clickable` comes before the background and padding, so the whole pill, padding
            // included, takes the tap. The fixed 36dp height followed by `wrapContentHeight`
            // centers the text vertically inside that height.
            Text(
                text = stringResource(R.string.recharge),
                modifier = Modifier
                    .clickable(onClick = onCreate)
                    .background(
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                        MaterialTheme.shapes.extraLarge
                    )
                    .padding(horizontal = 18.dp)
                    .height(36.dp)
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.height(12.dp))
        LineLight(Modifier.padding(horizontal = 16.dp))
        Spacer(Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            LabelSecondText(
                stringResource(R.string.auto_recharge),
                modifier = Modifier.align(Alignment.CenterStart)
            )
            // With at least one plan, the header offers "Manage" (`onMonthlyClick`). With none, it
            // offers "Create" (`onYearlyClick`).
            if (state.febColinPlanList.isNotEmpty()) {
                BodyMainText(
                    stringResource(R.string.manage),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onMonthlyClick() },
                    fontWeight = FontWeight.Bold
                )
            } else {
                BodyMainText(
                    stringResource(R.string.create),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onYearlyClick() },
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // A non-empty plan list lists the plans. An empty one shows the suggestion only when
        // `recommendSubFebcoin` is non-null.
        if (state.febColinPlanList.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(Modifier.height(12.dp))
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // A plan counts as monthly when any of `base_plan_id`, `current_plan` or
                    // `package_name` contains "month" (case-sensitive). Otherwise it counts as
                    // yearly. Example: a `base_plan_id` containing "month" with amount 5 gives the
                    // monthly title and "US$ 5/Monthly".
                    state.febColinPlanList.forEachIndexed { index, febCoinSubPlan ->
                        val title = if (febCoinSubPlan.base_plan_id.contains("month")
                            || febCoinSubPlan.current_plan.contains("month")
                            || febCoinSubPlan.package_name.contains( "month")) {
                            stringResource(id = R.string.monthly_recharge)
                        } else {
                            stringResource(id = R.string.yearly_recharge)
                        }

                        val price = if (febCoinSubPlan.base_plan_id.contains("month")
                            || febCoinSubPlan.current_plan.contains("month")
                            || febCoinSubPlan.package_name.contains( "month")) {
                            "Monthly"
                        } else {
                            "Yearly"
                        }
                        FebCoinPlanItem(
                            title = title,
                            price = "US$ ${febCoinSubPlan.amount}/$price",
                        )
                        // Spacers go only between plans. With 3 plans there are 2 gaps and none
                        // after the last one.
                        if (index != state.febColinPlanList.size - 1) {
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                }
            }

        } else {
            // With no plans and no recommendation, nothing is drawn under the header, and the card
            // goes straight on to the bill section.
            if (state.recommendSubFebcoin != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    Spacer(Modifier.height(12.dp))
                    LineLight()
                    Spacer(Modifier.height(12.dp))

                    Row (
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // `alignBy { it.measuredHeight }` lines up the bottom of the 14dp icon
                        // with the first baseline of the text, which uses `alignByBaseline`. The
                        // icon therefore sits on the text line.
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .alignBy { it.measuredHeight }
                        ) {
                            ImmutableImage(
                                com.soltetec.diskpanda.R.mipmap.ic_calendar,
                                Modifier.fillMaxSize()
                            )
                        }
                        Spacer(Modifier.width(7.dp))
                        // The sentence is built from three styled spans. Only the middle word
                        // carries a string annotation, which the click handler below looks for.
                        val text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = FebTheme.colors.primaryText,
                                    fontSize = 14.sp
                                )

                            ) {
                                append("Suggest you ")
                            }
                            // The "CREATE" annotation covers exactly the characters appended
                            // before `pop()`, which is just the underlined word "create".
                            pushStringAnnotation(
                                tag = "CREATE",
                                annotation = "create"
                            )
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append("create")
                            }
                            pop()
                            withStyle(
                                SpanStyle(
                                    color = FebTheme.colors.primaryText,
                                    fontSize = 14.sp
                                )
                            ) {
                                // The recommended price is appended with a fixed "/Month" suffix,
                                // even though the click leads to `onYearlyClick`.
                                append(" an automatic recharge plan of US$" + state.recommendSubFebcoin.price + "/Month")
                            }
                        }
                        // `onClick` reports the tapped character offset. Only an offset inside the
                        // "CREATE" annotation finds a match and calls `onYearlyClick`. Taps on the
                        // rest of the sentence do nothing.
                        ClickableText(
                            text = text,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .alignByBaseline(),
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            ),
                            onClick = { offset ->
                                text.getStringAnnotations(
                                    tag = "CREATE",
                                    start = offset,
                                    end = offset
                                ).firstOrNull()?.let {
                                    onYearlyClick()
                                }
                            }
                        )
                    }
                }
            }
        }

        // An 8dp container-colored band separates the plan area from the bill summaries. It
        // appears when either count is above zero.
        if (state.monthBillCount > 0 || state.yearBillCount > 0) {
            Spacer(Modifier.height(12.dp))
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(FebTheme.colors.container)
            )
            Spacer(Modifier.height(12.dp))
        }

        if (state.monthBillCount > 0) {
            // Tapping sends the monthly channel list, the localized "monthly" title and the type
            // "month". `context.getString` is used because this lambda is not composable.
            SubBillContent(
                title = stringResource(id = R.string.monthly),
                amount = state.monthAmount,
                count = state.monthBillCount,
                onClicked = {
                    onBillClick(state.monthChannelList, context.getString(R.string.monthly), "month")
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }

        // The yearly block adds a divider line above itself. When there are no monthly bills, that
        // line comes right after the separator band.
        if (state.yearBillCount > 0) {
            Spacer(Modifier.height(12.dp))
            LineLight(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(12.dp))
            // Tapping sends the yearly channel list, the localized "yearly" title and the type
            // "year" to `onBillClick`.
            SubBillContent(
                title = stringResource(id = R.string.yearly),
                amount = state.yearAmount,
                count = state.yearBillCount,
                onClicked = {
                    onBillClick(state.yearChannelList, context.getString(R.string.yearly), "year")
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }

    }

}

/**
 * One bill summary row: a bold title, an underlined channel count below it, and the amount on the
 * right. Only the count text responds to taps.
 */
@Composable
private fun SubBillContent(
    title: String,
    amount: String,
    count: Int,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(
                title,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(4.dp))
            // `count` is passed twice: once to choose the plural form and once as the format
            // argument. With 1 it shows the singular form, and with 3 the plural form with 3
            // filled in.
            LabelSecondText(
                pluralStringResource(R.plurals.numberOfChannels, count, count),
                modifier = Modifier.clickable(
                    onClick = onClicked
                ),
                style = TextStyle(
                    textDecoration = TextDecoration.Underline
                )
            )
        }

        // `amount` is a preformatted string and is shown unchanged.
        Text(
            text = amount,
            color = FebTheme.colors.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Draws a plan as a rounded chip with the title at the start and the price at the end of a
 * full-width `Box`.
 */
@Composable
private fun FebCoinPlanItem(title: String, price: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The chip's background is applied before its padding, so the colored area includes the
        // 10dp by 4dp inset around the title.
        Text(
            text = title,
            modifier = Modifier
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .align(Alignment.CenterStart),
            style = TextStyle(
                color = FebTheme.colors.primaryText,
                fontSize = 12.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            textAlign = TextAlign.Center
        )
        BodyText(
            price,
            modifier = Modifier.align(Alignment.CenterEnd)
        )
    }
}

/**
 * Receives the `State` rather than its value, so it reads the recommendation at click time. With
 * no recommendation, it navigates with an empty product id.
 */
private fun navigateToRecommendPlan(
    navigator: DestinationsNavigator,
    state: State<ChannelSubTopUiState>
) {
    // `recommendSubFebcoin` may be null, and the safe calls below handle that case.
    val febCoin = state.value.recommendSubFebcoin
    val productId = febCoin?.product_id ?: ""
    navigator.navigate(FebCoinSubScreenDestination(productId))
}

/**
 * If `getActivity` finds no activity, no dialog is shown. The dialog is created by reflection
 * through its no-argument constructor and tagged with its simple class name.
 */
private fun showPayDialog(context: Context) {
    context.getActivity()?.let {
       // `newInstance` passes no arguments, so the dialog starts with none.
       val dialog = FebCoinPayDialog::class.java.newInstance()
        dialog.show(it.supportFragmentManager, FebCoinPayDialog::class.simpleName)
    }
}

/**
 * Same pattern as `showPayDialog`, for the subscription-management dialog that the "Manage" action
 * opens.
 */
private fun showSubManageDialog(context: Context) {
    context.getActivity()?.let {
        // A missing activity means the dialog is silently skipped, just as in `showPayDialog`.
        val dialog = FebCoinSubManageDialog::class.java.newInstance()
        dialog.show(it.supportFragmentManager, FebCoinSubManageDialog::class.simpleName)
    }
}
