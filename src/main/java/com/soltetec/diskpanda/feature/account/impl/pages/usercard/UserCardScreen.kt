/*
 * Draws a pull-to-refresh grid of account cards (user info, premium, storage, coins and speed)
 * from state held by UserCardViewModel. UserCardScreen collects the view model's flows and passes
 * plain values to UserCardContent. UserCardContent picks a column count from the screen width and
 * draws one card per entry in the cards list, in that list's order. Each card is built on
 * CardBackground, which stacks a background image under a weighted body and an optional bottom
 * strip. Taps are forwarded to caller-supplied callbacks, and refresh calls back into the view
 * model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.calPercentCanOver
import com.soltetec.diskpanda.core.common.formatTime
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.CardType
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.ui.AutoSizeText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PagingRefreshContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.UserSpaceProgress
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.account.api.bridge.AccountTrafficFlow
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo
import com.soltetec.diskpanda.feature.account.impl.R

/**
 * Stateful entry point: turns the view model's flows into Compose state and passes only plain
 * values and callbacks down, so UserCardContent can be previewed without a view model.
 */
@Composable
fun UserCardScreen(
    viewModel: UserCardViewModel,
    onBackClick: () -> Unit,
    onEditCardsClick: () -> Unit,
    onSwitchAccountClick: () -> Unit,
    onPlanClick: () -> Unit,
    onPremiumCardClick: () -> Unit,
    onSpaceCardClick: () -> Unit,
    onCoinCardClick: () -> Unit,
    onSpeedCardClick: () -> Unit,
) {
    // Each collectAsState subscribes for as long as this composable is in composition, and a new
    // emission recomposes the screen with the latest value.
    val visibleCards by viewModel.cards.collectAsState()
    val currentPlan by viewModel.currentPlan.collectAsState()
    // The familyCount value is passed on as columns, but it does not set the grid width. It
    // reaches SpaceCardItem and ends up as the user count shown on the storage card.
    val columns by viewModel.familyCount.collectAsState()
    val limitSpeed by viewModel.limitSpeed.collectAsState()
    val traffic by viewModel.userTraffic.collectAsState()
    val userInfo by viewModel.userInfo.collectAsState()
    // isRefreshing is read directly, not collected, and refresh is wrapped in a lambda so the
    // callback passed down stays a plain function.
    UserCardContent(
        cards = visibleCards,
        plan = currentPlan,
        columns = columns,
        limited = limitSpeed,
        flow = traffic,
        info = userInfo,
        refreshing = viewModel.isRefreshing,
        onRefresh = { viewModel.refresh() },
        onBackClick = onBackClick,
        onEditCardsClick = onEditCardsClick,
        onSwitchAccountClick = onSwitchAccountClick,
        onPlanClick = onPlanClick,
        onPremiumCardClick = onPremiumCardClick,
        onSpaceCardClick = onSpaceCardClick,
        onCoinCardClick = onCoinCardClick,
        onSpeedCardClick = onSpeedCardClick,
    )

}

/**
 * Renders the full card set in both light and dark themes.
 */
@PreviewLightDark()
@Composable
private fun UserCardScreenPreview() {
    UserCardPreviewHost()
}

/**
 * Checks the layout when only two card types are visible.
 */
@PreviewLightDark()
@Composable
private fun UserCardInfoAndSpeedPreview() {
    UserCardPreviewHost(listOf(CardType.INFO, CardType.SPEED))
}

/**
 * Defaults to every CardType entry in declaration order. plan is null, so the auto-renew badge
 * never appears in previews, and all callbacks do nothing.
 */
@Composable
private fun UserCardPreviewHost(cards: List<CardType> = CardType.entries) {
    FebTheme {
        UserCardContent(
            cards = cards,
            plan = null,
            columns = 1,
            limited = true,
            flow = previewTraffic(),
            info = previewUserInfo(),
            refreshing = false,
            onRefresh = {},
            onBackClick = {},
            onEditCardsClick = {},
            onSwitchAccountClick = {},
            onPlanClick = {},
            onPremiumCardClick = {},
            onSpaceCardClick = {},
            onCoinCardClick = {},
            onSpeedCardClick = {},
        )
    }
}

/**
 * Stateless layout. The grid shape depends only on screen width. Card content depends only on the
 * passed values, so any null info, plan or flow must be tolerated by each card.
 */
@Composable
fun UserCardContent(
    cards: List<CardType>,
    plan: CurrentPlan?,
    columns: Int,
    limited: Boolean,
    flow: AccountTrafficFlow?,
    info: AccountUserInfo?,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onBackClick: () -> Unit,
    onEditCardsClick: () -> Unit,
    onSwitchAccountClick: () -> Unit,
    onPlanClick: () -> Unit,
    onPremiumCardClick: () -> Unit,
    onSpaceCardClick: () -> Unit,
    onCoinCardClick: () -> Unit,
    onSpeedCardClick: () -> Unit,
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Keyed on screenWidthDp, so the column count is recomputed only when the reported width
    // changes, for example after rotation, not on every recomposition.
    val spanCount = remember(screenWidthDp) {
        UserCardLayoutRules.columnCount(screenWidthDp)
    }
    ScaffoldDefault(
        title = "FebCards",
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize(),
        actions = {
            IconButton(onClick = onEditCardsClick) {
                // contentDescription is null, so accessibility services get no label for the edit
                // action.
                Icon(Icons.Filled.Edit, contentDescription = null)
            }
        }
    ) {
        PagingRefreshContainer(
            refreshing = refreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            // GridCells.Fixed requires a count above zero, so UserCardLayoutRules.columnCount must
            // never return zero or less for any screen width.
            LazyVerticalGrid(
                columns = GridCells.Fixed(spanCount),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Keys come from the enum name, so a card keeps its state when the list is
                // reordered. If the same CardType appears twice in cards, two items would share a
                // key, which Compose lazy grids reject.
                itemsWithStableKeys(
                    items = cards,
                    key = { _, item -> item.name }
                ) { cardType ->
                    when (cardType) {
                        CardType.INFO -> UserInfoCardItem(info, plan, onSwitchAccountClick, onPlanClick)
                        CardType.PREMIUM -> PremiumCardItem(info, onPremiumCardClick)
                        CardType.SPACE -> SpaceCardItem(info, columns, onSpaceCardClick)
                        // A null info or a null amount both fall back to the literal "0.0".
                        // Otherwise the number's own toString is shown, so no fixed number of
                        // decimals is applied.
                        CardType.COIN -> CoinCardItem(info?.amount?.toString() ?: "0.0", onCoinCardClick)

                        CardType.SPEED -> SpeedCardItem(limited, flow, onSpeedCardClick)
                    }
                }
            }
        }
    }
}

/**
 * The bottom strip is always drawn and opens the plan. The avatar, name, email and uid block only
 * appears once info is non-null; before that the card shows its background and an empty label.
 */
@Composable
private fun UserInfoCardItem(
    info: AccountUserInfo?,
    plan: CurrentPlan?,
    onSwitchAccountClick: () -> Unit,
    onPlanClick: () -> Unit
) {
    CardBackground(
        backgroundRes = R.drawable.card_user_info_bg,
        topContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color(0x05000000), RectangleShape)
                    .clickable(onClick = onPlanClick)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Recomputed only when info or plan changes by equality, so the date is not
                // reformatted on every recomposition.
                val expireLabel = remember(info, plan) { buildExpireLabel(info, plan) }
                Text(
                    text = expireLabel,
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.54f),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Both sides use safe calls, so a missing plan or missing info hides the badge. It
                // shows only when auto-renew status is 1 and the user is VIP.
                if (plan?.renew_info?.auto_renew_status == 1 && info?.isVip == 1) {
                    Image(
                        painter = painterResource(R.mipmap.ic_auto_renew),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp, 12.dp)
                    )
                    Spacer(Modifier.size(4.dp))
                }
                ImmutableImage(R.mipmap.ic_card_right_arrow, Modifier.size(14.dp))
            }
        },
    ) {
        if (info != null) {
            // Drawn before the Column, so later children paint over it where they overlap. The Row
            // below reserves 40dp at its end, which covers this icon's 12dp padding plus 20dp
            // size.
            ImmutableImage(
                R.mipmap.ic_switch_account,
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 12.dp)
                    .size(20.dp)
                    .clickable(onClick = onSwitchAccountClick)
            )
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 40.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(info.username, info.avatar, Modifier.size(40.dp))
                    Spacer(Modifier.size(8.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = info.username,
                            color = Color(0xFFF2F2F2),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        VipTag(info.isVip, info.family)
                    }
                }
                // Start padding 64dp equals 16dp row padding + 40dp avatar + 8dp spacer, so the
                // email lines up under the username rather than under the avatar.
                Text(
                    text = info.email,
                    modifier = Modifier.padding(start = 64.dp, top = 4.dp, end = 16.dp),
                    color = Color.White.copy(alpha = 0.54f),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // weight(1f) gives the uid all remaining height, and AutoSizeText shrinks the font
                // between 18sp and 10sp to fit on one line.
                AutoSizeText(
                    text = UserCardLayoutRules.formatUid(info.uidOrg),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    color = Color(0x52FFFFFF),
                    minFontSize = 10.sp,
                    maxFontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    alignment = Alignment.Center,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Picks one of three badges: vipLevel 1 with family non-zero gives the family badge, vipLevel 1
 * with family 0 gives the VIP badge, and every other vipLevel gives the free badge whatever family
 * is.
 */
@Composable
private fun VipTag(
    vipLevel: Int,
    family: Int,
    modifier: Modifier = Modifier
) {
    val iconRes = remember(vipLevel, family) {
        if (vipLevel == 1) {
            if (family != 0) R.mipmap.ic_package_family else R.mipmap.ic_package_vip
        } else {
            R.mipmap.ic_package_free
        }
    }
    ImmutableImage(iconRes, modifier.height(14.dp))
}

@Composable
private fun PremiumCardItem(
    info: AccountUserInfo?,
    onClick: () -> Unit
) {
    // The click modifier is applied outside CardBackground's own clip, so the whole rounded card
    // is the tap target.
    CardBackground(
        backgroundRes = R.drawable.card_premium_bg,
        modifier = Modifier.clickable(onClick = onClick),
        topContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color.White.copy(alpha = 0.3f), RectangleShape)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (info?.isVip == 1) "Renew" else "Update to VIP",
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                ImmutableImage(R.mipmap.ic_card_right_arrow, Modifier.size(14.dp))
            }
        },
    ) {
    }
}

/**
 * A small centred icon-and-label pair. Icon 14dp plus 6dp gap before white text at 87% opacity.
 */
@Composable
internal fun PremiumFeatureChip(
    iconRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Spacer(Modifier.size(6.dp))
        Text(text, color = Color.White.copy(alpha = 0.87f), fontSize = 12.sp)
    }
}

/**
 * layoutRes is not a resource id here: it carries the familyCount value from UserCardContent and
 * is forwarded as familyCount.
 */
@Composable
private fun SpaceCardItem(
    info: AccountUserInfo?,
    layoutRes: Int,
    onClick: () -> Unit
) {
    // info?.family == 0 is false when info is null, so a missing account shows "Manage Space";
    // only a loaded account with family 0 shows the sharing prompt.
    val usageText = if (info?.family == 0) {
        "Share storage with friends"
    } else {
        "Manage Space"
    }
    CardBackground(
        backgroundRes = R.drawable.card_space_bg,
        modifier = Modifier.clickable(onClick = onClick),
        topContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color.White.copy(alpha = 0.3f), RectangleShape)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = usageText,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                ImmutableImage(R.mipmap.ic_card_right_arrow, Modifier.size(14.dp))
            }
        },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = "Storage Usage",
                modifier = Modifier.padding(start = 20.dp, top = 16.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
            // The usage block is skipped entirely while info is null, leaving only the "Storage
            // Usage" title.
            info?.let {
                UserCardSpaceContent(
                    used = byte2FitMemorySize(it.quotaUsed),
                    total = byte2FitMemorySize(it.quotaTotal),
                    exceeded = it.quotaUsed > it.quotaTotal,
                    percent = calPercentCanOver(it.quotaUsed, it.quotaTotal),
                    familyCount = layoutRes,
                    family = it.family,
                    quotaUsed = it.quotaUsed,
                    quotaTotal = it.quotaTotal,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 20.dp)
                )
            }
        }
    }
}

@Composable
private fun SpeedCardItem(
    limited: Boolean,
    flow: AccountTrafficFlow?,
    onClick: () -> Unit
) {
    // No topContent, so the speed card's body fills the whole card height.
    CardBackground(
        backgroundRes = R.drawable.card_speed_bg,
        modifier = Modifier.clickable(onClick = onClick),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, end = 36.dp, bottom = 12.dp)
        ) {
            Text(
                text = "Speed Limited",
                modifier = Modifier.padding(top = 16.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                AutoSizeText(
                    text = if (limited) "SPEED LIMITED" else "NO LIMITED",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    color = Color.White,
                    minFontSize = 16.sp,
                    maxFontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                    alignment = Alignment.CenterStart,
                    softWrap = false,
                    maxLines = 1
                )
                flow?.let {
                    // Chips are gated on the numeric Mb fields but show the preformatted strings.
                    // A zero Mb value hides its chip even if the string is non-empty.
                    if (it.trafficTodayUsageMb != 0L) {
                        TrafficChip("${it.trafficTodayUsage} Used Today")
                        // The spacer follows only the today chip, so a lone yesterday chip gets no
                        // extra gap above it.
                        Spacer(Modifier.height(4.dp))
                    }
                    if (it.trafficYesterdayUsageMb != 0L) {
                        TrafficChip("${it.trafficYesterdayUsage} Used Yesterday")
                    }
                }
            }
        }
        // Drawn after the Column inside the card's Box, so it sits on top at the bottom end
        // corner.
        ImmutableImage(
            R.mipmap.ic_card_right_arrow,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 12.dp)
                .size(14.dp)
        )
    }
}

@Composable
private fun TrafficChip(text: String) {
    Text(
        text = text,
        color = Color.White.copy(alpha = 0.4f),
        fontSize = 12.sp,
        modifier = Modifier
            .background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}

@Composable
private fun CoinCardItem(
    value: String,
    onClick: () -> Unit
) {
    // The coin amount arrives already formatted as a string. This card does not parse or round it.
    CardBackground(
        backgroundRes = R.drawable.card_coin_bg,
        modifier = Modifier.clickable(onClick = onClick),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = "Febcoins",
                modifier = Modifier.padding(start = 20.dp, top = 16.dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 17.dp, end = 36.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_coin),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp)
                )
                Spacer(Modifier.size(9.dp))
                // Fixed 52dp height with font shrinking from 40sp to 16sp keeps long balances on
                // one line without changing card height.
                AutoSizeText(
                    text = value,
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    color = Color.White,
                    minFontSize = 16.sp,
                    maxFontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                    alignment = Alignment.CenterStart,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
        ImmutableImage(
            R.mipmap.ic_card_right_arrow,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = 12.dp)
                .size(14.dp)
        )
    }
}

/**
 * Shared frame for every card. Width fills the grid cell and height follows from the fixed aspect
 * ratio, so all cards in a row have equal height.
 */
@Composable
private fun CardBackground(
    backgroundRes: Int,
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.9055556f) // 保持卡片比例
            .clip(RoundedCornerShape(12.dp))
    ) {
        // 背景图
        Image(
            painter = painterResource(backgroundRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )

        // Despite its name, topContent is placed after the weighted body, so it renders as a strip
        // at the bottom of the card. The body gets whatever height the strip leaves.
        Column(modifier = Modifier.fillMaxSize()) {
            // 内容区域
            Box(
                modifier = Modifier.weight(1f)
            ) {
                content()
            }

            topContent()
        }
    }
}

/**
 * Returns "" for null info and "Not a VIP" for any isVip other than 1. For VIP it picks the family
 * or single prefix by family != 0 and appends the date. currentPlan does not affect the result.
 */
private fun buildExpireLabel(
    userInfo: AccountUserInfo?,
    currentPlan: CurrentPlan?
): String {
    if (userInfo == null) return ""
    val text = if (userInfo.isVip == 1) {
        if (userInfo.family != 0) {
            "Family Plan Expired "
        } else {
            "Single Plan Expired "
        }
    } else {
        return "Not a VIP"
    }

    // The 1000L literal makes the multiplication happen in Long, so a large expireTime is not cut
    // off by Int arithmetic before formatting. The trailing space in each prefix separates it from
    // the date, e.g. "Single Plan Expired " + the formatted date.
    val formatDate = formatTime(
        userInfo.expireTime * 1000L,
        "MMM/dd/yyyy"
    )
    return text + formatDate
}

/**
 * Lays out the usage text with an optional user count, then a 6dp progress bar driven by the raw
 * byte counts rather than the formatted strings.
 */
@Composable
private fun UserCardSpaceContent(
    used: String,
    total: String,
    exceeded: Boolean,
    percent: String,
    familyCount: Int,
    family: Int,
    quotaUsed: Long,
    quotaTotal: Long,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // Keyed on every input the string uses. For used "1 GB", total "2 GB", percent "50" it
        // builds "1 GB / 2 GB · 50%", with only the used part turning orange when exceeded.
        val usageText = remember(exceeded, total, used, percent) {
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = if (exceeded) Color(0xFFFA6400) else Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(used)
                }
                withStyle(SpanStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                    append(" / ")
                }
                withStyle(SpanStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                    append(total)
                }
                withStyle(
                    SpanStyle(
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(" · $percent%")
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = usageText, modifier = Modifier.weight(1f))
            // The count shows only for family accounts. familyCount 1 gives "1 user"; any other
            // value, including 0, gives "N users".
            if (family != 0) {
                Text(
                    text = if (familyCount == 1) "1 user" else "$familyCount users",
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        UserSpaceProgress(
            quotaUsed,
            quotaTotal,
            Modifier
                .fillMaxWidth()
                .height(6.dp)
        )
    }
}

/**
 * Arguments are positional, so they depend on the constructor's parameter order.
 */
private fun previewTraffic(): AccountTrafficFlow = AccountTrafficFlow(
    "11.86 GB",
    11860L,
    "5.76 GB",
    5760L,
    1000L,
    2000L
)

/**
 * Positional sample account for previews. The used value is below the total, so the storage card
 * renders in its normal, non-exceeded colour.
 */
private fun previewUserInfo(): AccountUserInfo = AccountUserInfo(
    "Mira",
    "",
    0,
    0,
    "preview.user@mail.example",
    "99999999",
    0L,
    12884901888L,
    107374182400L,
    0L,
    0.0
)
