/*
 * Renders the sheet for joining a channel's paid tiers: a header with avatar, name and counts, a
 * monthly/yearly switch with a discount badge, one plan card per package, and a footer with a
 * learn-more link. The view-model overload reads uiState and loading from JoinChannelViewModel and
 * passes them to a stateless overload, together with loadData and setMonthlySelected. The
 * stateless overload wraps everything in LoadingDialogContainer driven by loading, then lets
 * LoadingContent choose between the spinner, the error-with-retry view and the content from the
 * JoinChannelUiState case. User actions leave only through callbacks, and the header background is
 * drawn from paths scaled to the card's size.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatCompactCountTiered
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto
import com.soltetec.diskpanda.feature.channel.impl.ui.ChannelSubPackagePlanCard

@Composable
fun JoinChannelScreen(
    modifier: Modifier = Modifier,
    viewModel: JoinChannelViewModel,
    onBackClick: () -> Unit,
    onPlanJoinClick: (
        channelName: String,
        pkg: JoinChannelSubPackageDto,
        discount: Int,
        isMonthly: Boolean,
    ) -> Unit,
    onPlanQuitClick: () -> Unit,
    onPlanRejoinClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    // onRetry and onToggleBillingPeriod are method references, so a retry calls loadData and the
    // switch calls setMonthlySelected(Boolean) directly. The join lambda gets only the package and
    // billing period from the inner screen, and this wrapper adds the channel fields.
    JoinChannelScreen(
        uiState = viewModel.uiState,
        loading = viewModel.loading,
        onBackClick = onBackClick,
        onRetry = viewModel::loadData,
        onToggleBillingPeriod = viewModel::setMonthlySelected,
        onPlanJoinClick = { pkg, isMonthly ->
            val state = viewModel.uiState
            if (state is JoinChannelUiState.Success) {
                // uiState is read again when the click fires, not when the card was composed. If
                // it is no longer Success at that moment (for example after a retry has reset it),
                // the click is dropped. Otherwise the channel name and yearDiscount come from that
                // current state.
                onPlanJoinClick(
                    state.channelUser.channelName,
                    pkg,
                    state.yearDiscount,
                    isMonthly,
                )
            }
        },
        onPlanQuitClick = onPlanQuitClick,
        onPlanRejoinClick = onPlanRejoinClick,
        onLearnMoreClick = onLearnMoreClick,
        modifier = modifier,
    )
}

/**
 * Stateless overload: every value and action comes in as a parameter, so it can be driven by any
 * fixed JoinChannelUiState without a view model.
 */
@Composable
fun JoinChannelScreen(
    uiState: JoinChannelUiState,
    loading: Boolean,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onToggleBillingPeriod: (Boolean) -> Unit,
    onPlanJoinClick: (JoinChannelSubPackageDto, Boolean) -> Unit,
    onPlanQuitClick: () -> Unit,
    onPlanRejoinClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the top two corners are rounded (20dp), as for a sheet anchored to the bottom edge.
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    ) {
        // The dismiss request is ignored here, so this overlay depends only on the loading flag.
        LoadingDialogContainer(
            loading = loading,
            onDismissRequest = { },
        ) {
            TabScaffold(
                showTabBar = true,
                title = "",
                modifier = Modifier.fillMaxSize(),
                onBackClick = onBackClick,
            ) {
                // Loading maps to the spinner and Failed supplies its message as the error text,
                // while any other state passes an empty string. empty is fixed to false, so only
                // the Success case below draws page content.
                LoadingContent(
                    loading = uiState is JoinChannelUiState.Loading,
                    empty = false,
                    error = (uiState as? JoinChannelUiState.Failed)?.message.orEmpty(),
                    onRetry = onRetry,
                ) {
                    (uiState as? JoinChannelUiState.Success)?.let { state ->
                        JoinChannelContent(
                            success = state,
                            onToggleBillingPeriod = onToggleBillingPeriod,
                            onPlanJoinClick = onPlanJoinClick,
                            onPlanQuitClick = onPlanQuitClick,
                            onPlanRejoinClick = onPlanRejoinClick,
                            onLearnMoreClick = onLearnMoreClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one vertically scrolling column in fixed order: header, title, description, billing
 * switch, plan cards, footer.
 */
@Composable
private fun JoinChannelContent(
    success: JoinChannelUiState.Success,
    onToggleBillingPeriod: (Boolean) -> Unit,
    onPlanJoinClick: (JoinChannelSubPackageDto, Boolean) -> Unit,
    onPlanQuitClick: () -> Unit,
    onPlanRejoinClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        JoinChannelHeader(
            avatar = success.channelUser.avatar,
            channelName = success.channelUser.channelName,
            username = success.channelUser.username,
            followCount = success.channelUser.followCount,
            articleCount = success.channelUser.articleCount,
            modifier = Modifier.padding(12.dp),
        )
        BodyMainText(
            text = stringResource(id = R.string.upgrade_your_fans_level),
            modifier = Modifier.padding(start = 16.dp, top = 20.dp),
            fontWeight = FontWeight.Bold,
        )
        LabelSecondText(
            text = stringResource(id = R.string.join_channel_desc),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // align works here because this call sits inside the Column scope, which centres the
        // switch horizontally.
        JoinChannelBillingToggle(
            monthlySelected = success.monthlySelected,
            yearDiscount = success.yearDiscount,
            onToggleBillingPeriod = onToggleBillingPeriod,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // One card per entry in planItems, mapped mostly from planState.pkg. Several names change
        // on the way: showAlreadyMember becomes joined, showQuit becomes showUnsubscribe,
        // alreadyMemberEnabled becomes isRejoin, and expiredTimeText with expiredTimeIsWarning
        // becomes discountText with isDiscountDim. Join passes this card's package with the
        // current billing period, while quit and rejoin carry no package. The first card gets no
        // top padding because the 16dp spacer above already makes that gap, and later cards are
        // spaced 16dp apart.
        success.planItems.forEachIndexed { index, planState ->
            ChannelSubPackagePlanCard(
                level = planState.pkg.level,
                name = planState.pkg.name,
                priceColorHex = planState.pkg.color,
                description = planState.pkg.description,
                monthlyPrice = planState.pkg.amountMonth,
                yearlyPrice = planState.pkg.amountYear,
                isMonthly = success.monthlySelected,
                showJoin = planState.showJoin,
                joined = planState.showAlreadyMember,
                showUnsubscribe = planState.showQuit,
                isRejoin = planState.alreadyMemberEnabled,
                joinTextRes = planState.joinButtonTextRes,
                joinedTextRes = planState.alreadyMemberTextRes,
                discountText = planState.expiredTimeText,
                isDiscountDim = planState.expiredTimeIsWarning,
                onJoinClick = {
                    onPlanJoinClick(planState.pkg, success.monthlySelected)
                },
                onQuitClick = onPlanQuitClick,
                onRejoinClick = onPlanRejoinClick,
                cornerRadius = 6.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = if (index == 0) 0.dp else 16.dp,
                        end = 16.dp,
                    ),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        JoinChannelFooter(
            onLearnMoreClick = onLearnMoreClick,
        )
    }
}

/**
 * Box holds the pill row and lets the discount badge be placed against the row's top-right corner.
 */
@Composable
private fun JoinChannelBillingToggle(
    monthlySelected: Boolean,
    yearDiscount: Int,
    onToggleBillingPeriod: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(FebTheme.colors.onContainer.copy(alpha = 0.08f))
                .padding(5.dp),
        ) {
            // Both tabs read the same flag, so exactly one is selected at any time. Monthly sends
            // true and yearly sends false.
            JoinChannelBillingTab(
                text = stringResource(id = R.string.monthly),
                selected = monthlySelected,
                onClick = { onToggleBillingPeriod(true) },
            )
            JoinChannelBillingTab(
                text = stringResource(id = R.string.yearly),
                selected = !monthlySelected,
                onClick = { onToggleBillingPeriod(false) },
            )
        }
        // The badge shows 100 - yearDiscount in its format string, so yearDiscount 80 shows 20. At
        // exactly 100 there is nothing to show, and the badge is left out.
        if (yearDiscount != 100) {
            // The offset moves the badge 20dp right and 10dp up from the row's top-right corner,
            // so it sticks out past the pill. clip comes before background so the red fill gets
            // the 8dp rounding.
            Text(
                text = stringResource(
                    id = R.string.channel_profile_discount_off,
                    100 - yearDiscount,
                ),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 20.dp, y = (-10).dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Red)
                    .padding(horizontal = 7.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 10.sp,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}

/**
 * A selected tab uses primary text on a secondaryContainer fill, and an unselected one uses
 * secondaryText on a transparent background. clip comes before background and clickable so the
 * fill and the touch feedback follow the 13dp corners. padding comes after clickable so the padded
 * area is also tappable.
 */
@Composable
private fun JoinChannelBillingTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val foreground = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        FebTheme.colors.secondaryText
    }
    Text(
        modifier = Modifier
            .clip(RoundedCornerShape(13.dp))
            .background(
                if (selected) {
                    MaterialTheme.colorScheme.secondaryContainer
                } else {
                    Color.Transparent
                },
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        text = text,
        color = foreground,
        fontSize = 14.sp,
    )
}

/**
 * Shows the description, a space and a styled learn-more link in one text. ClickableText reports
 * the character offset of a tap, and only offsets inside the annotated range call
 * onLearnMoreClick.
 */
@Composable
private fun JoinChannelFooter(
    onLearnMoreClick: () -> Unit,
) {
    val text = stringResource(id = R.string.join_channel_vip_desc)
    val learnMore = stringResource(id = R.string.learn_more)
    val annotatedText = buildAnnotatedString {
        append(text)
        append(" ")
        // The annotation is opened just before the link text and closed by pop() after it. Its
        // range therefore covers only the learn-more characters, not the description or the space.
        pushStringAnnotation(tag = "learn_more", annotation = "learn_more")
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(learnMore)
        }
        pop()
    }
    ClickableText(
        text = annotatedText,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        style = TextStyle(
            color = FebTheme.colors.secondaryText,
            fontSize = 12.sp,
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(
                tag = "learn_more",
                start = offset,
                end = offset,
            ).firstOrNull()?.let {
                onLearnMoreClick()
            }
        },
    )
}

/**
 * The card's container is transparent so the hand-drawn wave background is what shows. displayName
 * falls back to username when channelName is empty or whitespace only, and it feeds both the
 * avatar and the bold title.
 */
@Composable
private fun JoinChannelHeader(
    avatar: String,
    channelName: String,
    username: String,
    followCount: Int,
    articleCount: Int,
    modifier: Modifier = Modifier,
) {
    CardBox(
        12.dp,
        modifier.fillMaxWidth(),
        containerColor = Color.Transparent,
    ) {
        val displayName = channelName.ifBlank { username }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind {
                    // drawBehind comes before padding in the chain, so the background fills the
                    // whole column including its padded edge. Its 12dp corner radius is the same
                    // 12.dp passed to CardBox.
                    drawAbstractWaveBackground(12.dp.toPx())
                }
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 16.dp),
        ) {
            UserAvatar(
                name = displayName,
                imageUrl = avatar,
                modifier = Modifier.size(60.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            BodyMainText(
                text = displayName,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            JoinChannelStatsText(
                followers = followCount,
                articles = articleCount,
            )
        }
    }
}

/**
 * Each count is shown in compact form, but its plural label is picked from the raw number. The
 * label's grammar follows the real count, not the abbreviated text. Each pair is a bold
 * primary-colour number followed by a secondary-colour label, with three spaces between the
 * followers and articles pairs.
 */
@Composable
private fun JoinChannelStatsText(
    followers: Int,
    articles: Int,
) {
    val followersCount = formatCompactCountTiered(followers)
    val followersLabel = pluralStringResource(
        id = R.plurals.numberOfFollowers,
        followers,
    )
    val articlesCount = formatCompactCountTiered(articles)
    val articlesLabel = pluralStringResource(
        id = R.plurals.numberOfArticles,
        articles,
    )
    Text(
        fontSize = 12.sp,
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = FebTheme.colors.primaryText,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append("$followersCount ")
            }
            withStyle(
                style = SpanStyle(
                    color = FebTheme.colors.secondaryText,
                ),
            ) {
                append(followersLabel)
                append("   ")
            }
            withStyle(
                style = SpanStyle(
                    color = FebTheme.colors.primaryText,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append("$articlesCount ")
            }
            withStyle(
                style = SpanStyle(
                    color = FebTheme.colors.secondaryText,
                ),
            ) {
                append(articlesLabel)
            }
        },
    )
}

// Rounded base fill, a soft circle at the bottom left and two translucent wave shapes.
private fun DrawScope.drawAbstractWaveBackground(
    cornerRadius: Float,
    baseColor: Color = Color(0xFFDDE6ED),
    overlayColor: Color = Color(0x22FFFFFF),
) {
    // All coordinates are fractions of the draw size, so the pattern stretches with the card. The
    // base fill is drawn first and the translucent white overlays on top, so areas where overlays
    // overlap come out lighter.
    val width = size.width
    val height = size.height
    drawRoundRect(
        color = baseColor,
        topLeft = Offset.Zero,
        size = size,
        cornerRadius = CornerRadius(cornerRadius),
    )
    // On a 300 by 150 area the circle is centred at (30, 135) with radius 90, so most of it
    // extends past the left and bottom edges.
    drawCircle(
        color = overlayColor,
        radius = height * 0.6f,
        center = Offset(width * 0.1f, height * 0.9f),
    )
    val topRightWavePath = Path().apply {
        topRightPath(width, height)
    }
    drawPath(
        path = topRightWavePath,
        color = overlayColor,
    )
    val bottomWavePath = Path().apply {
        wavePath(width, height)
    }
    drawPath(
        path = bottomWavePath,
        color = overlayColor,
    )
}

/**
 * Traces the curved top-right patch. It starts on the top edge at 0.7 of the width, curves to the
 * right edge at 0.4 of the height, goes straight up the right edge, and close() returns along the
 * top edge. On 300 by 150 the curve runs from (210, 0), pulled towards (255, 45), to (300, 60).
 */
private fun Path.topRightPath(width: Float, height: Float) {
    moveTo(width * 0.7f, 0f)
    quadraticTo(
        x1 = width * 0.85f,
        y1 = height * 0.3f,
        x2 = width,
        y2 = height * 0.4f,
    )
    lineTo(width, 0f)
    close()
}

/**
 * Traces the region under a wave. It starts on the left edge at 0.8 of the height, runs a cubic
 * curve to the right edge at 0.4 of the height, then goes down the right edge and along the bottom
 * before closing. On 300 by 150 the curve goes from (0, 120) through control points (90, 45) and
 * (180, 120) to (300, 60).
 */
private fun Path.wavePath(width: Float, height: Float) {
    moveTo(0f, height * 0.8f)
    cubicTo(
        x1 = width * 0.3f,
        y1 = height * 0.3f,
        x2 = width * 0.6f,
        y2 = height * 0.8f,
        x3 = width,
        y3 = height * 0.4f,
    )
    lineTo(width, height)
    lineTo(0f, height)
    close()
}

@DevicePreviews
@Composable
private fun JoinChannelScreenPreview() {
    // FebTheme wraps the content so that FebTheme.colors and the theme colours used by these
    // composables resolve in the preview.
    FebTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
        ) {
        }
    }
}
