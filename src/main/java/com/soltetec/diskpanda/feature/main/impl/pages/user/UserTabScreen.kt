/*
 * Builds the account tab in Jetpack Compose. UserTabScreen gets UserTabViewModel through Hilt and
 * asks it to refresh once when the screen enters composition. It turns each tap into a call on
 * UserTabUiCallbacks, or for code login into a dialog flag held locally. UserTabScreenContent
 * collects the view model's user, follower and function-list state and lays out one vertically
 * scrolling column: a gradient header with avatar, name and VIP status, an optional VIP banner,
 * the storage card, the channel card, a grid of function tiles and a settings list. Avatar, name
 * and VIP tag carry shared-element keys built from their values, so matching keys elsewhere
 * animate them across navigation.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.cheonjaeung.compose.grid.SimpleGridCells
import com.cheonjaeung.compose.grid.VerticalGrid
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.navigation.currentSharedTransitionScope
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.CenterTextFieldDialog
import com.soltetec.diskpanda.core.ui.ChannelUserAvatar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.core.ui.mainTabBottomBarOverlayHeight
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpace
import com.soltetec.diskpanda.core.ui.UserSpaceProgress
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSubSpaceCanvas
import com.soltetec.diskpanda.feature.file.impl.pages.common.VipTag
import com.soltetec.diskpanda.feature.main.api.bridge.UserFollowerDto
import com.soltetec.diskpanda.feature.main.api.bridge.UserFunctionItemDto
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabFunction
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiCallbacks
import com.soltetec.diskpanda.feature.main.api.navigation.UserAvatarSharedElementKey
import com.soltetec.diskpanda.feature.main.api.navigation.UsernameSharedElementKey
import com.soltetec.diskpanda.feature.main.api.navigation.VipTagSharedElementKey

/**
 * Draws one clickable card: the channel icon and title, then the followers' avatars, then an
 * arrow. A tap anywhere the inner items do not consume goes to onClick.
 */
@Composable
private fun ChannelCard(
    list: List<UserFollowerDto>,
    resources: UserTabResources,
    onClick: () -> Unit,
) {
    CardBox(
        12.dp,
        onClick = onClick,
        padding = PaddingValues(16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(resId = resources.tabChannelResId, modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(10.dp))
            BodyText(stringResource(R.string.channel_title))
            Spacer(modifier = Modifier.width(10.dp))
            // The row takes only the width left after the title and arrow, keeps the avatars at
            // its end, and scrolls horizontally when they do not fit.
            LazyRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.End),
            ) {
                // The key lambda ignores the index and uses uid, so a follower keeps the same key
                // when its position in the list changes.
                itemsWithStableKeys(list, { _, item -> item.uid }) { item ->
                    followerItem(item)
                }
            }
            ImmutableImage(resId = resources.rightArrowResId, modifier = Modifier.size(14.dp))
        }
    }
}

/**
 * Shows a follower avatar at a fixed 32dp. isVip is passed to ChannelUserAvatar as its enabled
 * flag. The size is chained after the caller's modifier.
 */
@Composable
internal fun FollowUserIcon(
    username: String,
    avatar: String,
    isVip: Boolean,
    modifier: Modifier = Modifier,
) {
    ChannelUserAvatar(
        username = username,
        avatar = avatar,
        enabled = isVip,
        modifier = modifier.size(32.dp),
    )
}

/**
 * Lays the function tiles in a grid with as many columns of at least 80dp as fit. For example, a
 * 327dp grid holds four columns (320dp), because a fifth would need 400dp. Each tile reports its
 * own UserTabFunction through the single onClick.
 */
@Composable
private fun FunctionCard(list: List<UserFunctionItemDto>, onClick: (UserTabFunction) -> Unit) {
    CardBox(12.dp, modifier = Modifier.fillMaxWidth()) {
        VerticalGrid(
            columns = SimpleGridCells.Adaptive(80.dp),
            modifier = Modifier.padding(8.dp),
        ) {
            list.forEach {
                // Keying on the function, not the list position, makes each tile's composition
                // follow its function when the list is reordered or entries are added or removed.
                key(it.function) {
                    FunctionItem(
                        iconResId = it.iconResId, nameResId = it.nameResId,
                        showNotice = it.newNotice,
                        onClick = { onClick(it.function) }
                    )
                }
            }
        }
    }
}

/**
 * One 80dp square tile, clickable over its whole area. The icon sits above the label, and an
 * optional notice dot is drawn at the icon's corner.
 */
@Composable
internal fun FunctionItem(
    @DrawableRes iconResId: Int,
    @StringRes nameResId: Int,
    showNotice: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(80.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box {
                ImmutableImage(iconResId, modifier = Modifier.size(24.dp).align(Alignment.Center))
                if (showNotice) {
                    // Red dot at the icon's top end
                    Spacer(
                        modifier = Modifier
                            .offset(x = 10.dp)
                            .size(6.dp)
                            .background(MaterialTheme.colorScheme.error, CircleShape)
                            .align(Alignment.TopEnd)
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            LabelLightText(stringResource(nameResId))
        }
    }
}

/**
 * Stacks the three setting rows with a LineLight divider between each pair. Every row uses the
 * same arrow resource and forwards its tap to its own callback.
 */
@Composable
private fun SettingCard(
    resources: UserTabResources,
    onHomeModuleClick: () -> Unit,
    onBottomNavigationClick: () -> Unit,
    onSettingClick: () -> Unit,
) {
    CardBox(12.dp, padding = PaddingValues(16.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SettingItem(
                iconResId = resources.settingHomeModuleResId,
                arrowResId = resources.rightArrowResId,
                title = stringResource(R.string.home_module),
                subtitle = "",
                onClick = onHomeModuleClick,
            )
            LineLight()

            SettingItem(
                iconResId = resources.settingBottomNavigationResId,
                arrowResId = resources.rightArrowResId,
                title = stringResource(R.string.bottom_navigation),
                subtitle = "",
                onClick = onBottomNavigationClick,
            )
            LineLight()

            SettingItem(
                iconResId = resources.settingResId,
                arrowResId = resources.rightArrowResId,
                title = stringResource(R.string.title_settings),
                subtitle = "",
                onClick = onSettingClick,
            )
        }
    }
}

/**
 * One setting row. clickable comes before padding, so the 12dp vertical padding is inside the
 * touch area. The weighted Spacer pushes the optional subtitle and the arrow to the row's end.
 */
@Composable
private fun SettingItem(
    @DrawableRes iconResId: Int,
    @DrawableRes arrowResId: Int,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(iconResId, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(8.dp))
        BodyText(title)
        Spacer(modifier = Modifier.weight(1f))
        // A blank or whitespace-only subtitle is omitted, and the arrow still stays at the end.
        if (subtitle.isNotBlank()) {
            BodyLightText(subtitle)
        }
        ImmutableImage(arrowResId, modifier = Modifier.size(16.dp))
    }
}

/**
 * A clickable card that passes its three Long values unchanged to UserSpace as used, total and
 * collaborate sizes.
 */
@Composable
internal fun SpaceCard(
    usedSpace: Long,
    totalSpace: Long,
    usedSubSpace: Long,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CardBox(
        12.dp,
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        padding = PaddingValues(16.dp),
    ) {
        UserSpace(
            usedSize = usedSpace,
            totalSize = totalSpace,
            collaborateSize = usedSubSpace,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * A small 8dp rounded square drawn by UserSubSpaceCanvas, followed by one of two annotated
 * sentences chosen by isCollaboration.
 */
@Composable
private fun SpaceSubDesc(
    isCollaboration: Boolean,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(RoundedCornerShape(2.dp))
                .alignBy { it.measuredHeight },
        ) {
            UserSubSpaceCanvas()
        }
        Spacer(modifier = Modifier.width(6.dp))
        // In both branches, colours and strings are read during composition and then captured by a
        // remember keyed only on text, so the annotated string is rebuilt only when text changes.
        if (isCollaboration) {
            val primaryText = FebTheme.colors.primaryText
            val tertiaryText = FebTheme.colors.tertiaryText
            val collaborationFile = stringResource(R.string.collaboration_file)
            // The resource is formatted with text as its single argument and shown in the tertiary
            // colour after the primary-coloured label.
            val saveSpace = stringResource(R.string.vip_privileges_save_space, text)
            val annotated = remember(text) {
                buildAnnotatedString {
                    withStyle(SpanStyle(color = primaryText, fontSize = 12.sp)) {
                        append(collaborationFile)
                    }
                    withStyle(SpanStyle(color = tertiaryText, fontSize = 12.sp)) {
                        append(saveSpace)
                    }
                }
            }
            Text(
                text = annotated,
                modifier = Modifier
                    .fillMaxWidth()
                    .alignByBaseline(),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        } else {
            val primary = MaterialTheme.colorScheme.primary
            val upgrade = stringResource(R.string.upgrade)
            val primaryText = FebTheme.colors.primaryText
            // Formatted with two arguments, with text passed second.
            val saveSpace = stringResource(R.string.to_save_space, "", text)
            val tertiaryText = FebTheme.colors.tertiaryText
            val noTakeUpSpace = stringResource(R.string.received_collaborations_no_take_up_space)
            // Three spans: the underlined upgrade word in the theme primary colour, the save-space
            // sentence, then the tertiary note.
            val annotated = remember(text) {
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = primary,
                            fontSize = 12.sp,
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        append(upgrade)
                    }
                    withStyle(SpanStyle(color = primaryText, fontSize = 12.sp)) {
                        append(saveSpace)
                    }
                    withStyle(SpanStyle(color = tertiaryText, fontSize = 12.sp)) {
                        // The leading space separates the note from the preceding span, because
                        // the spans are appended with no separator.
                        append(" $noTakeUpSpace")
                    }
                }
            }
            Text(
                text = annotated,
                modifier = Modifier
                    .fillMaxWidth()
                    .alignByBaseline(),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

/**
 * Passes every argument unchanged to UserInfoCard.
 */
@Composable
internal fun TopUserInfo(
    animatedVisibilityScope: AnimatedVisibilityScope,
    resources: UserTabResources,
    username: String,
    avatar: String,
    vip: Int,
    family: Int,
    vipExpires: String,
    onClick: () -> Unit,
    avatarClick: () -> Unit,
    renewClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    UserInfoCard(
        animatedVisibilityScope = animatedVisibilityScope,
        resources = resources,
        username = username,
        avatar = avatar,
        vip = vip,
        family = family,
        vipExpires = vipExpires,
        onClick = onClick,
        avatarClick = avatarClick,
        renewClick = renewClick,
        modifier = modifier,
    )
}

/**
 * The row's onClick covers the whole card. The avatar and the renew text have their own
 * clickables, which take taps on those elements. The avatar, name and VIP tag each register a
 * shared element whose key is built from the displayed value, so the keys change when the avatar
 * URL, username or vip/family pair changes.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun UserInfoCard(
    animatedVisibilityScope: AnimatedVisibilityScope,
    resources: UserTabResources,
    username: String,
    avatar: String,
    vip: Int,
    family: Int,
    vipExpires: String,
    onClick: () -> Unit,
    avatarClick: () -> Unit,
    renewClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sharedTransitionScope = currentSharedTransitionScope()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // sharedElement and rememberSharedContentState are members of SharedTransitionScope, so
        // they are only reachable inside this with block.
        with(sharedTransitionScope) {
            UserAvatar(
                name = username,
                imageUrl = avatar,
                modifier = Modifier
                    .size(48.dp)
                    .sharedElement(
                        rememberSharedContentState(UserAvatarSharedElementKey(avatar)),
                        animatedVisibilityScope,
                        clipInOverlayDuringTransition = OverlayClip(CircleShape),
                    )
                    .clickable(onClick = avatarClick),
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, fill = false) lets the name take at most the width left beside
                    // the VIP tag, but no more than it needs. A short name keeps the tag right
                    // next to it, and a long one is cut to one line with an ellipsis.
                    TitleText(
                        text = username,
                        modifier = Modifier
                            .sharedElement(
                                rememberSharedContentState(UsernameSharedElementKey(username)),
                                animatedVisibilityScope,
                            )
                            .weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    VipTag(
                        vip,
                        family,
                        Modifier.sharedElement(
                            rememberSharedContentState(VipTagSharedElementKey(vip, family)),
                            animatedVisibilityScope,
                        ),
                    )
                }

                // Only vip == 0 counts as not VIP. Any other value shows the expiry line with a
                // renew link.
                if (vip == 0) {
                    LabelLightText(stringResource(R.string.not_a_vip))
                } else {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = FebTheme.colors.tertiaryText, fontSize = 12.sp)) {
                                // The expires label and vipExpires are joined directly, with no
                                // separator added here.
                                append(stringResource(R.string.expires) + vipExpires)
                            }
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            ) {
                                // The space is added in code because this span follows the expiry
                                // span directly.
                                append(" " + stringResource(R.string.renew))
                            }
                        },
                        modifier = Modifier.clickable(onClick = renewClick),
                    )
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            Image(
                painter = painterResource(resources.rightArrowResId),
                contentDescription = "arrow",
                modifier = Modifier.size(14.dp),
            )
        }
    }
}

@Composable
internal fun UserSpaceCard(
    usedSpaceText: String,
    totalSpaceText: String,
    usedSubSpaceText: String,
    originTotalSpaceText: String,
    usedSpace: Long,
    totalSpace: Long,
    usedSubSpace: Long,
    enabled: Boolean,
    active: Boolean,
    percent: String,
    onClick: () -> Unit,
    upgradeClick: () -> Unit,
) {
}

/**
 * Builds one line of used / total · percent. For example, "1.2 GB", "2 GB" and "60%" give "1.2 GB
 * / 2 GB · 60%". The used part switches to a fixed accent colour when active is true.
 */
@Composable
private fun UserSpaceDesc(
    usedSpaceText: String,
    totalSpaceText: String,
    usedSubSpaceText: String,
    originTotalSpaceText: String,
    enabled: Boolean,
    active: Boolean,
    percent: String,
    modifier: Modifier = Modifier,
) {
    val activeColor = Color(0xFFFA6400)
    val primaryText = FebTheme.colors.primaryText
    val secondaryText = FebTheme.colors.secondaryText
    // Every value drawn in the text is a key, so a new percent or theme colour rebuilds it.
    val text = remember(usedSpaceText, totalSpaceText, originTotalSpaceText, active, percent, primaryText, secondaryText) {
        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = if (active) activeColor else primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(usedSpaceText)
            }
            withStyle(SpanStyle(color = primaryText, fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                append(" / ")
            }
            withStyle(SpanStyle(color = primaryText, fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                append(totalSpaceText)
            }
            // The percent span is smaller, at 14sp, and uses the secondary colour, so it reads as
            // a note to the main figures.
            withStyle(SpanStyle(color = secondaryText, fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                append(" · $percent")
            }
        }
    }
    Text(
        modifier = modifier,
        text = text,
    )
}

/**
 * Passes only used and total to UserSpaceProgress, together with the caller's modifier.
 */
@Composable
internal fun UserStorageProgress(
    usedSpace: Long,
    totalSpace: Long,
    usedSubSpace: Long,
    enabled: Boolean,
    active: Boolean,
    modifier: Modifier = Modifier,
) {
    UserSpaceProgress(
        used = usedSpace,
        total = totalSpace,
        modifier = modifier,
    )
}

/**
 * The screen's entry point. It supplies the view model, runs the entry refresh, provides the
 * animated scope to descendants and owns the code-login dialog.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun UserTabScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    callbacks: UserTabUiCallbacks,
    model: UserTabViewModel = hiltViewModel(),
) {
    val resources = model.resources
    // The dialog flag lives only in this composition's remembered state.
    var showCodeLogin by remember { mutableStateOf(false) }
    // With a Unit key, refreshOnEnter runs once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.refreshOnEnter()
    }
    // Descendants that read LocalNavAnimatedVisibilityScope get the same scope that is also passed
    // explicitly as a parameter.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        UserTabScreenContent(
            animatedVisibilityScope = animatedVisibilityScope,
            model = model,
            resources = resources,
            onClick = callbacks.openMyAccount,
            avatarClick = callbacks.openMyAccount,
            renewClick = callbacks.openPayDialog,
            actionClick = { function ->
                when (function) {
                    UserTabFunction.RECYCLE_BIN -> callbacks.openFileRecycleBin()
                    UserTabFunction.NOTIFICATION -> callbacks.openNotifications()
                    UserTabFunction.TEAM_ACTIVITY -> callbacks.openTeamActivity()
                    UserTabFunction.LINKS -> callbacks.openSharedLinkFiles()
                    UserTabFunction.OFFLINE -> callbacks.openOffline()
                    UserTabFunction.HIDE_FILE -> callbacks.onHideFileClick()
                    UserTabFunction.MESSAGE -> callbacks.openMessage()
                    UserTabFunction.TICKET -> callbacks.openTickets()
                    UserTabFunction.NEWS_CENTER -> callbacks.openNewsCenter()
                    UserTabFunction.FEB_CARD -> callbacks.openFebCard()
                    // CODE_LOGIN is the only function handled here without a callback: it just
                    // opens the dialog below.
                    UserTabFunction.CODE_LOGIN -> showCodeLogin = true
                    UserTabFunction.FEB_TRANSFER -> callbacks.openFebTransfer()
                }
            },
            spaceClick = callbacks.openSpacePayment,
            channelClick = callbacks.openChannel,
            homeModuleClick = callbacks.openHomeDirectoryManager,
            scanClick = callbacks.onScanClick,
            settingClick = callbacks.openSetting,
            bottomNavigationClick = callbacks.openBottomNavigationSetting,
        )
    }

    // Confirm sends the entered text to model.codeLogin and closes the dialog. Dismiss closes it
    // without calling the model. The number keyboard type is only a hint to the input method.
    if (showCodeLogin) {
        CenterTextFieldDialog(
            onDismiss = { showCodeLogin = false },
            onConfirm = {
                model.codeLogin(it)
                showCodeLogin = false
            },
            title = stringResource(R.string.code_login),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}

/**
 * Reads four view-model state streams and recomposes the parts that use them when any of them
 * emits. The whole column scrolls vertically, so every card and the end spacer move together.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun UserTabScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    model: UserTabViewModel = hiltViewModel(),
    resources: UserTabResources,
    onClick: () -> Unit,
    avatarClick: () -> Unit,
    renewClick: () -> Unit,
    actionClick: (UserTabFunction) -> Unit,
    spaceClick: () -> Unit,
    channelClick: () -> Unit,
    homeModuleClick: () -> Unit,
    scanClick: () -> Unit,
    settingClick: () -> Unit,
    bottomNavigationClick: () -> Unit,
) {
    val collectFollowerList by model.followerUserList.collectAsState()
    val userInfo by model.uiState.collectAsState()
    val noticeUiState by model.newNoticeData.collectAsState()
    val collectFunctionList by model.actionsWithNotice.collectAsState()
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // The background is applied before statusBarsPadding, so the gradient reaches under the
        // status bar while the header content starts below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xFFE4ECFF), MaterialTheme.colorScheme.background)
                    )
                )
                .statusBarsPadding(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(R.string.account),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = FebTheme.colors.primaryText,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    ImmutableImage(
                        resId = resources.scanIconResId,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = scanClick)
                            .size(20.dp),
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                val username = userInfo.username
                val vipExpires = userInfo.vipExpires
                TopUserInfo(
                    animatedVisibilityScope = animatedVisibilityScope,
                    resources = resources,
                    username = username,
                    avatar = userInfo.avatar,
                    vip = userInfo.vip,
                    family = userInfo.family,
                    vipExpires = vipExpires,
                    onClick = onClick,
                    avatarClick = avatarClick,
                    renewClick = renewClick,
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // For example, vip = 1 with family = 2 hides the banner, while vip = 2 with family =
            // 3, or vip = 1 with family = 0, still shows it.
            if (userInfo.vip == 1 && userInfo.family > 0) {
                // Family VIP members get no banner
            } else {
                VipBanner(
                    vip = userInfo.vip,
                    family = userInfo.family,
                    resources = resources,
                    onClick = renewClick,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            SpaceCard(
                usedSpace = userInfo.usedSpace,
                totalSpace = userInfo.totalSpace,
                usedSubSpace = userInfo.usedSubSpace,
                onClick = spaceClick,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(16.dp))
            ChannelCard(
                list = collectFollowerList,
                resources = resources,
                onClick = channelClick,
            )
            Spacer(modifier = Modifier.height(16.dp))

            FunctionCard(list = collectFunctionList, onClick = actionClick)
            Spacer(modifier = Modifier.height(16.dp))
            SettingCard(
                resources = resources,
                onHomeModuleClick = homeModuleClick,
                onBottomNavigationClick = bottomNavigationClick,
                onSettingClick = settingClick,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Adds extra scroll room, equal to mainTabBottomBarOverlayHeight, after the last card.
        Spacer(modifier = Modifier.height(mainTabBottomBarOverlayHeight))

    }
}

/**
 * A clickable banner made of a background image, an illustration and a text row. Its
 * height(IntrinsicSize.Min) gives the card a height taken from its children's intrinsic sizes,
 * which the fillMaxSize children then fill.
 */
@Composable
private fun VipBanner(
    vip: Int,
    family: Int,
    resources: UserTabResources,
    onClick: () -> Unit,
) {
    CardBox(
        12.dp,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
    ) {
        ImmutableImage(
            painterResource(resources.vipBannerResId),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.None,
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = 100.dp),
        ) {
            // vip 0 picks the diamond image, and vip non-zero with family 0 picks the box image.
            // The last case applies when both are non-zero. The banner is never shown for vip 1
            // with family above 0, so that case is reached only by other vip values, such as vip 2
            // with family 1.
            ImmutableImage(
                painterResource(
                    if (vip == 0) resources.bannerDiamondResId
                    else if (family == 0) resources.bannerBoxResId
                    else resources.bannerDiamondResId
                ),
                modifier = Modifier
                    .width(100.dp)
                    .align(Alignment.BottomEnd),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The title follows the same three-way choice as the illustration. Only vip
                // non-zero with family 0 gets the sharing text.
                val text = when {
                    vip == 0 -> stringResource(R.string.upgrade_plan)
                    family == 0 -> stringResource(R.string.share_storage_with_friends)
                    else -> stringResource(R.string.upgrade_plan)
                }
                Text(
                    text = text,
                    color = Color(0xFFDFDFDF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The subtitle exists only for vip 0 or family 0. Otherwise the title stands
                // alone.
                if (vip == 0) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = Color(0xFFF4C88A), fontSize = 12.sp)) {
                                append(stringResource(R.string.user_vip_upgrade_hint))
                            }
                            withStyle(SpanStyle(color = Color(0xFF6C7082), fontSize = 12.sp)) {
                                append(stringResource(R.string.vip_upgrade_hint_etc))
                            }
                        },
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                } else if (family == 0) {
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = Color(0xFF6C7082), fontSize = 12.sp)) {
                                append(stringResource(R.string.family_upgrade_hint_start))
                            }
                            // This span sets no fontSize, so the " 5 " text takes the Text's
                            // default size, not the 12sp of its neighbours.
                            withStyle(SpanStyle(color = Color(0xFFF4C88A))) {
                                append(" 5 ")
                            }
                            withStyle(SpanStyle(color = Color(0xFF6C7082), fontSize = 12.sp)) {
                                append(stringResource(R.string.family_upgrade_hint_end))
                            }
                        },
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The upgrade pill is not clickable itself. A tap on it reaches the card's onClick.
            // wrapContentSize comes before padding, so the padding surrounds the text inside the
            // white rounded background.
            if (vip == 0) {
                Text(
                    text = stringResource(R.string.upgrade),
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .wrapContentSize(Alignment.Center)
                        .padding(horizontal = 12.dp, vertical = 5.dp),
                    color = Color(0xFF343953),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

}
