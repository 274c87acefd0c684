/*
 * Renders an account page with a coin balance card and a paged grid of channel subscriptions.
 * ChannelSubScreen gets a ChannelSubViewModel through Hilt and collects its two flows. uiState
 * chooses between a subscribed layout (SubList) and an unsubscribed layout (UnSubList), and each
 * turns its Pager into LazyPagingItems. topUiState feeds TopSubCard, which both layouts place
 * first and which shows the balance, auto-recharge plans or a recommendation, and monthly and
 * yearly bill summaries. User taps go out through caller-supplied lambdas, except the
 * end-of-paging signal, which SubList sends back to the view model through subscribeLoadComplete.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub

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
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultLoadMoreErrorContent
import com.soltetec.diskpanda.core.ui.DefaultLoadingMoreContent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.PagingRefreshContainer
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser
import com.soltetec.diskpanda.feature.account.impl.R as AccountR
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.components.ChannelSubItem

/**
 * Holds no state of its own and forwards each action to a navigation callback; the callbacks with
 * defaults do nothing unless the caller supplies them.
 */
@Composable
fun ChannelSubScreen(
    onBackClick: () -> Unit,
    onNavigateToTransactions: () -> Unit,
    onNavigateToChannelSubList: (subList: List<ChannelSubUser>, title: String, type: String) -> Unit,
    onUserUidClick: (String) -> Unit = {},
    onRechargeClick: () -> Unit = {},
    onRecommendPurchase: (String) -> Unit = {},
    onManageClick: () -> Unit = {},
) {
    // hiltViewModel resolves the instance from the nearest ViewModelStoreOwner, so the same view
    // model survives recomposition and configuration change.
    val model: ChannelSubViewModel = hiltViewModel()
    // uiState decides which list layout is composed; each emission recomposes this function.
    val uiState by model.uiState.collectAsState()
    // topUiState is collected separately, so card data such as balance or plans can change without
    // the pager branch switching.
    val topUiState by model.topUiState.collectAsState()
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FebTheme.colors.container)
        ) {
            // The title is a fixed literal, while the History action uses a string resource.
            ScaffoldDefault(
                title = "Febcoins/Channel",
                onBackClick = onBackClick,
                actions = {
                    TextButton(onClick = onNavigateToTransactions) {
                        Text(text = stringResource(R.string.history))
                    }
                }
            ) {
                // Only the two Success states render anything; any other uiState value leaves the
                // scaffold body blank.
                when (uiState) {
                    is ChannelSubUiState.SubscribedState.Success -> {
                        // The explicit cast is needed because uiState is a delegated property,
                        // which Kotlin cannot smart cast; collectAsLazyPagingItems then collects
                        // the pager flow inside composition.
                        val subPager = (uiState as ChannelSubUiState.SubscribedState.Success).pager
                            .collectAsLazyPagingItems()
                        // The create action sends the recommended product id, or an empty string
                        // when topUiState has no recommendation.
                        SubList(
                            state = topUiState,
                            pagingItems = subPager,
                            onItemClick = { onUserUidClick.invoke(it.uid) },
                            onLoadComplete = { model.subscribeLoadComplete(it) },
                            onManageClick = onManageClick,
                            onCreateClick = {
                                onRecommendPurchase.invoke(topUiState.recommendSubFebcoin?.productId ?: "")
                            },
                            onRechargeClick = onRechargeClick,
                            onNavigateToChannelSubList = { list, title, type ->
                                onNavigateToChannelSubList(list, title, type)
                            },
                        )
                    }

                    is ChannelSubUiState.UnSubscribedState.Success -> {
                        // Same cast-and-collect as the subscribed branch; this pager supplies the
                        // recommended channels shown below the already subscribed ones.
                        val subPager = (uiState as ChannelSubUiState.UnSubscribedState.Success).pager
                            .collectAsLazyPagingItems()
                        // A plain, non-paged list rendered in the grid header by UnSubList.
                        val subscribedList = (uiState as ChannelSubUiState.UnSubscribedState.Success).subscribedList
                        UnSubList(
                            state = topUiState,
                            pagingItems = subPager,
                            list = subscribedList,
                            onItemClick = { onUserUidClick.invoke(it.uid) },
                            onManageClick = onManageClick,
                            onCreateClick = {
                                onRecommendPurchase.invoke(topUiState.recommendSubFebcoin?.productId ?: "")
                            },
                            onRechargeClick = onRechargeClick,
                            onNavigateToChannelSubList = { list, title, type ->
                                onNavigateToChannelSubList(list, title, type)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows TopSubCard followed by the paged subscribed channels, with pull-to-refresh wired to
 * pagingItems.refresh() and an append footer that reports completion through onLoadComplete.
 */
@Composable
private fun SubList(
    state: ChannelSubTopUiState,
    pagingItems: LazyPagingItems<ChannelSubUser>,
    onItemClick: (ChannelSubUser) -> Unit,
    onLoadComplete: (List<ChannelSubUser>) -> Unit,
    onManageClick: () -> Unit,
    onCreateClick: () -> Unit,
    onRechargeClick: () -> Unit,
    onNavigateToChannelSubList: (subList: List<ChannelSubUser>, title: String, type: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the refresh load state drives the indicator, so fetching further pages never shows the
    // pull-to-refresh spinner.
    val isRefreshing = pagingItems.loadState.refresh is LoadState.Loading
    PagingRefreshContainer(
        refreshing = isRefreshing,
        onRefresh = { pagingItems.refresh() },
        modifier = modifier.fillMaxSize(),
    ) {
        // A refresh error, or a finished refresh with zero items, shows only the card in a
        // scrollable column; no error text appears here, and pulling to refresh is the way to try
        // again. Example: refresh NotLoading with itemCount 0 takes this branch.
        if (pagingItems.loadState.refresh is LoadState.Error ||
            (pagingItems.loadState.refresh is LoadState.NotLoading && pagingItems.itemCount == 0)
        ) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Box(Modifier.padding(16.dp)) {
                    TopSubCard(
                        state = state,
                        onManageClick = onManageClick,
                        onCreateClick = onCreateClick,
                        onRechargeClick = onRechargeClick,
                        onNavigateToChannelSubList = onNavigateToChannelSubList
                    )
                }
            }
        } else {
            // Adaptive(400.dp) fits as many columns of at least 400dp as the width allows. For
            // example, a 1000dp width minus 32dp padding leaves 968dp, and (968 + 16) / (400 + 16)
            // gives 2 columns; at 840dp it gives 1.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(400.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // maxLineSpan makes the card span every column, whatever the column count.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Box(Modifier.padding(vertical = 16.dp)) {
                        TopSubCard(
                            state = state,
                            onManageClick = onManageClick,
                            onCreateClick = onCreateClick,
                            onRechargeClick = onRechargeClick,
                            onNavigateToChannelSubList = onNavigateToChannelSubList
                        )
                    }
                }
                // Keys come from peek, which reads without triggering page loads, while
                // pagingItems[index] in the body does trigger loads near the end. channelId must
                // be unique among loaded items because the lazy grid requires distinct keys. Null
                // placeholders render nothing.
                items(
                    pagingItems.itemCount,
                    key = { index -> pagingItems.peek(index)?.channelId ?: "" }
                ) { index ->
                    pagingItems[index]?.let { channelSubUser ->
                        ChannelSubItem(
                            avatar = channelSubUser.avatar,
                            username = channelSubUser.username,
                            channelName = channelSubUser.channelName,
                            desc = channelSubUser.channelDesc,
                            levelName = channelSubUser.levelName,
                            amount = channelSubUser.amount,
                            subscribeType = channelSubUser.subscribeType,
                            autoRenew = channelSubUser.auto,
                            time = channelSubUser.time,
                            expired = false,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemClick.invoke(channelSubUser) }
                        )
                    }
                }
                // The footer spans all columns and reflects the append load state: progress, error
                // with retry, or completion.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // This local state shadows the card's state parameter inside the when; it is
                    // the append LoadState.
                    when (val state = pagingItems.loadState.append) {
                        is LoadState.Loading -> {
                            // Shown while the next page is being fetched.
                            DefaultLoadingMoreContent()
                        }

                        is LoadState.NotLoading -> {
                            // Once paging has reached its end, hand all loaded items to the caller.
                            if (pagingItems.loadState.append is LoadState.NotLoading &&
                                pagingItems.loadState.append.endOfPaginationReached
                            ) {
                                // This call runs during composition of the footer, so it fires
                                // every time this item recomposes while append is at its end, and
                                // the view model can receive the same list more than once.
                                // itemSnapshotList.items holds the loaded items without the
                                // placeholder slots.
                                onLoadComplete.invoke(pagingItems.itemSnapshotList.items)
                            }
                        }

                        is LoadState.Error -> {
                            // Falls back to an empty message when the throwable has none; retry
                            // re-requests the page whose load failed.
                            DefaultLoadMoreErrorContent(
                                message = state.error.message ?: "",
                                onRetry = { pagingItems.retry() }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Puts the card, then the already subscribed channels from a plain list, then the paged
 * recommendations in one grid, adding each section title only when that section has content.
 */
@Composable
private fun UnSubList(
    state: ChannelSubTopUiState,
    pagingItems: LazyPagingItems<ChannelSubUser>,
    list: List<ChannelSubUser>,
    onItemClick: (ChannelSubUser) -> Unit,
    onManageClick: () -> Unit,
    onCreateClick: () -> Unit,
    onRechargeClick: () -> Unit,
    onNavigateToChannelSubList: (subList: List<ChannelSubUser>, title: String, type: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // PagingLazyVerticalGrid receives the paged items plus a header block. Paged rows are keyed by
    // uid through peek, while the header list is keyed by channelId. Paged rows pass expired =
    // true; header rows pass false.
    PagingLazyVerticalGrid(
        items = pagingItems,
        columns = GridCells.Adaptive(400.dp),
        modifier = modifier.fillMaxSize(),
        indexKey = { index -> pagingItems.peek(index)?.uid ?: "" },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(16.dp),
        header = {
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The vertical padding matches SubList, so the card sits in the same place in both
                // layouts.
                Box(Modifier.padding(vertical = 16.dp)) {
                    TopSubCard(
                        state = state,
                        onManageClick = onManageClick,
                        onCreateClick = onCreateClick,
                        onRechargeClick = onRechargeClick,
                        onNavigateToChannelSubList = onNavigateToChannelSubList
                    )
                }
            }
            if (list.isNotEmpty()) {
                // The subscribed title is added only when the plain list has entries, so an empty
                // list adds no header rows.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    TitleItem(title = stringResource(R.string.subscribed_channels))
                }
            }
            if (list.isNotEmpty()) {
                // Keyed by channelId, so entries need distinct channel ids; each row forwards the
                // whole ChannelSubUser on tap.
                itemsWithStableKeys(
                    list,
                    key = { _, channelSubUser -> channelSubUser.channelId }
                ) { channelSubUser ->
                    ChannelSubItem(
                        avatar = channelSubUser.avatar,
                        username = channelSubUser.username,
                        channelName = channelSubUser.channelName,
                        desc = channelSubUser.channelDesc,
                        levelName = channelSubUser.levelName,
                        amount = channelSubUser.amount,
                        subscribeType = channelSubUser.subscribeType,
                        autoRenew = channelSubUser.auto,
                        time = channelSubUser.time,
                        expired = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick.invoke(channelSubUser) }
                    )
                }
            }
            if (pagingItems.itemCount > 0) {
                // The recommended title appears only once at least one paged item exists. While
                // itemCount is still 0, for example before the first load finishes, the title is
                // absent.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    TitleItem(title = stringResource(R.string.recommended_subscription))
                }
            }
        }
    ) { channelSubUser ->
        ChannelSubItem(
            avatar = channelSubUser.avatar,
            username = channelSubUser.username,
            channelName = channelSubUser.channelName,
            desc = channelSubUser.channelDesc,
            levelName = channelSubUser.levelName,
            amount = channelSubUser.amount,
            subscribeType = channelSubUser.subscribeType,
            autoRenew = channelSubUser.auto,
            time = channelSubUser.time,
            expired = true,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick.invoke(channelSubUser) }
        )
    }
}

/**
 * Draws the plan title as a rounded pill at the start and the price text at the end of one
 * full-width Box.
 */
@Composable
private fun FebCoinPlanItem(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // A Box rather than a Row, so title and subtitle are aligned independently to the start and
    // end edges.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // With includeFontPadding off, the pill's height comes from the glyph line plus the 4dp
        // vertical padding. The background is applied before padding, so the padding falls inside
        // the pill.
        Text(
            text = title,
            modifier = Modifier
                .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .align(Alignment.CenterStart),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = FebTheme.colors.primaryText,
                fontSize = 12.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
        // End-aligned inside the same Box as the pill.
        BodyText(text = subtitle, modifier = Modifier.align(Alignment.CenterEnd))
    }
}

/**
 * Shows a bill summary row: bold title with a tappable channel-count line on the left and the
 * amount on the right.
 */
@Composable
private fun SubBillContent(
    title: String,
    amount: String,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Centers the left column and the amount vertically against each other.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the column take the leftover width, which pushes the amount to the right
        // edge.
        Column(Modifier.weight(1f)) {
            // The bill title is shown bold, above the count line.
            BodyText(text = title, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            // pluralStringResource picks the quantity form by count and also passes count as the
            // format argument, so 1 and 3 can produce different wording. Only this underlined line
            // is clickable, not the whole row.
            LabelSecondText(
                text = pluralStringResource(R.plurals.numberOfChannels, count, count),
                modifier = Modifier.clickable(onClick = onClick),
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
        }
        // The amount string is shown exactly as supplied by the state.
        Text(
            text = amount,
            color = FebTheme.colors.primaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * A full-width light label used as a section heading between grid groups.
 */
@Composable
private fun TitleItem(
    title: String,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth lets the heading take the full span of the grid line it sits in.
    LabelLightText(text = title, modifier = modifier.fillMaxWidth())
}

/**
 * Builds the card top to bottom: balance header, balance row with recharge button, divider,
 * auto-recharge row, then either plan items or a recommendation, then the monthly and yearly bill
 * rows.
 */
@Composable
private fun TopSubCard(
    state: ChannelSubTopUiState,
    onManageClick: () -> Unit,
    onCreateClick: () -> Unit,
    onRechargeClick: () -> Unit,
    onNavigateToChannelSubList: (subList: List<ChannelSubUser>, title: String, type: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is captured here because click lambdas are not composable and cannot call
    // stringResource; they use context.getString instead.
    val context = LocalContext.current
    // The border is applied before the background, so the border draws over the filled shape, and
    // the padding sits inside both.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, FebTheme.colors.onContainer.copy(alpha = 0.2f), MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
            .padding(vertical = 16.dp)
    ) {
        // The header row pairs a bold label with the conversion note on one line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These two texts are literals rather than string resources.
            BodyText(text = "Febcoins Balance: ", fontWeight = FontWeight.Bold)
            LabelSecondText(text = "(1.00 US$ = 1.00 Febcoin)")
        }
        // Gap between the header row and the balance row.
        Spacer(Modifier.height(12.dp))
        // The balance row holds the coin icon, the amount and the recharge pill, centered
        // vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 25dp coin icon placed before the amount.
            ImmutableImage(
                resId = AccountR.mipmap.ic_coin,
                modifier = Modifier
                    .size(25.dp)
            )
            // Space between the coin icon and the amount.
            Spacer(Modifier.width(6.dp))
            // The balance string is shown as given, with no formatting.
            Text(
                text = state.balance,
                color = FebTheme.colors.primaryText,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer pushes the recharge pill to the end of the row.
            Spacer(Modifier.weight(1f))
            // clickable comes first, so the whole padded 36dp pill is the tap target.
            // wrapContentHeight after height(36.dp) centers the text vertically inside that
            // height.
            Text(
                text = stringResource(R.string.recharge),
                modifier = Modifier
                    .clickable(onClick = onRechargeClick)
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
        // Gap above the divider that separates the balance from the auto-recharge section.
        Spacer(Modifier.height(12.dp))
        // The divider is inset 16dp on each side.
        LineLight(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // Gap below the divider.
        Spacer(Modifier.height(12.dp))
        // A Box so the auto-recharge label and the action text pin to opposite edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // The section label stays at the start whether or not plans exist.
            LabelSecondText(
                text = stringResource(R.string.auto_recharge),
                modifier = Modifier.align(Alignment.CenterStart)
            )
            // The action depends on whether plans exist: Manage when there is at least one plan,
            // Create otherwise.
            if (state.febColinPlanList.isNotEmpty()) {
                // With plans present, the end action opens plan management.
                BodyMainText(
                    text = stringResource(R.string.manage),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onManageClick.invoke() },
                    fontWeight = FontWeight.Bold
                )
            } else {
                // With no plans, the same slot offers Create, which triggers the recommended
                // purchase.
                BodyMainText(
                    text = stringResource(R.string.create),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onCreateClick.invoke() },
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // Plans take priority; the recommendation below is considered only when the plan list is
        // empty.
        if (state.febColinPlanList.isNotEmpty()) {
            // Holds the plan items with the same 16dp side inset as the rows above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // Gap between the auto-recharge row and the first plan.
                Spacer(Modifier.height(12.dp))
                // The plans stack vertically in list order.
                Column(Modifier.fillMaxWidth()) {
                    // A plan counts as monthly if any of basePlanId, currentPlan or packageName
                    // starts with "month"; everything else is labelled yearly. For example,
                    // basePlanId "monthly-5" is monthly, while all three fields starting with
                    // "annual" gives yearly.
                    state.febColinPlanList.forEachIndexed { index, febCoinPlan ->
                        val isMonthly = febCoinPlan.basePlanId.startsWith("month") ||
                                febCoinPlan.currentPlan.startsWith("month") ||
                                febCoinPlan.packageName.startsWith("month")
                        // The title comes from a string resource, while the subtitle's period word
                        // is an English literal.
                        val title = if (isMonthly) {
                            // Resource title used for plans judged monthly.
                            stringResource(R.string.monthly_recharge)
                        } else {
                            // Resource title used for every plan not judged monthly.
                            stringResource(R.string.yearly_recharge)
                        }
                        // For example, amount 9.99 on a monthly plan gives the subtitle "US$
                        // 9.99/Monthly".
                        FebCoinPlanItem(
                            title = title,
                            subtitle = "US$ ${febCoinPlan.amount}/${if (isMonthly) "Monthly" else "Yearly"}"
                        )
                        // A spacer goes only between items, so three plans produce two 8dp gaps
                        // and none after the last.
                        if (index != state.febColinPlanList.size - 1) {
                            // 8dp gap placed after every plan except the last.
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                }
            }
        } else {
            // The recommendation shows only when there are no plans and recommendSubFebcoin is
            // non-null. Inside this check the property is smart cast, so price is read without a
            // null check below.
            if (state.recommendSubFebcoin != null) {
                // The recommendation block uses the same 16dp side inset as the rest of the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    // Space between the auto-recharge row and the divider that opens the
                    // recommendation.
                    Spacer(Modifier.height(12.dp))
                    // Separates the auto-recharge row from the suggestion line.
                    LineLight()
                    // Space between that divider and the suggestion line.
                    Spacer(Modifier.height(12.dp))
                    // alignBy on the icon Box and alignByBaseline on the text share one alignment
                    // line, so the icon's bottom sits on the text's first baseline.
                    Row(Modifier.fillMaxWidth()) {
                        // The icon's bottom edge lines up with the first baseline of the suggestion text.
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .alignBy { it.measuredHeight }
                        ) {
                            // The calendar image fills the 14dp Box used for alignment.
                            ImmutableImage(
                                resId = AccountR.mipmap.ic_calendar,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                        // Gap between the icon and the suggestion text.
                        Spacer(Modifier.width(7.dp))
                        // Only the middle word carries an annotation, so only taps on that word
                        // react.
                        val suggestText = buildAnnotatedString {
                            // Leading plain text, in primary text color at 14sp.
                            withStyle(SpanStyle(color = FebTheme.colors.primaryText, fontSize = 14.sp)) {
                                // Plain text before the tappable word.
                                append("Suggest you ")
                            }
                            // The CREATE tag marks the span that the click handler looks up.
                            pushStringAnnotation(tag = "CREATE", annotation = "create")
                            // The primary color, bold weight and underline mark the word as
                            // tappable.
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                // This is the only text covered by the CREATE annotation.
                                append("create")
                            }
                            // pop closes the annotation, so the trailing text is not tappable.
                            pop()
                            // Trailing plain text, styled like the leading part.
                            withStyle(SpanStyle(color = FebTheme.colors.primaryText, fontSize = 14.sp)) {
                                // The recommended price is concatenated directly into the
                                // sentence.
                                append(" an automatic recharge plan of US" + state.recommendSubFebcoin.price + "/Month")
                            }
                        }
                        // The onClick handler below gets a character offset.
                        ClickableText(
                            text = suggestText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .alignByBaseline(),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                            onClick = { offset ->
                                if (suggestText.getStringAnnotations("CREATE", offset, offset).firstOrNull() != null) {
                                    // getStringAnnotations with start and end equal to the offset
                                    // returns only annotations covering that character, so taps
                                    // outside "create" do nothing.
                                    onCreateClick.invoke()
                                }
                            }
                        )
                    }
                }
            }
        }
        // The grey band separating the bill rows appears only when at least one of the two bill
        // counts is positive.
        if (state.monthBillCount > 0 || state.yearBillCount > 0) {
            // Space above the grey band.
            Spacer(Modifier.height(12.dp))
            // A full-width 8dp Spacer with a background acts as the separator band, with no side
            // inset.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(FebTheme.colors.container)
            )
            // Space below the grey band.
            Spacer(Modifier.height(12.dp))
        }
        // The monthly row is shown only for a positive count; zero hides it entirely.
        if (state.monthBillCount > 0) {
            // Passes the monthly title, amount, count and click action to the bill row.
            SubBillContent(
                stringResource(R.string.monthly),
                state.monthAmount,
                state.monthBillCount,
                {
                    // Navigates with the month channel list, a localized title and the type string
                    // "month".
                    onNavigateToChannelSubList(
                        state.monthChannelList,
                        context.getString(R.string.monthly),
                        "month"
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }
        // The divider above the yearly row sits inside this branch, so it appears even when the
        // monthly row is hidden.
        if (state.yearBillCount > 0) {
            // Gap above the divider before the yearly row.
            Spacer(Modifier.height(12.dp))
            // Divider separating the yearly row from what precedes it.
            LineLight(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // Gap between that divider and the yearly row.
            Spacer(Modifier.height(12.dp))
            // Mirrors the monthly row, using the yearly amount and count.
            SubBillContent(
                stringResource(R.string.yearly),
                state.yearAmount,
                state.yearBillCount,
                {
                    // Navigates with the year channel list, a localized title and the type string
                    // "year".
                    onNavigateToChannelSubList(
                        state.yearChannelList,
                        context.getString(R.string.yearly),
                        "year"
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
        }
    }
}
