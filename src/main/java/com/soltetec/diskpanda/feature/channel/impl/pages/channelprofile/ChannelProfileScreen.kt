/*
 * Builds the channel profile page around ChannelProfileViewModel. It reads the view model's
 * uiState and article pager and lays out a titled scaffold whose body is a single paged list, with
 * the profile header and the plan section as that list's header items. The view model supplies the
 * data and small helpers (count formatting, article permission, liking, edit mode, billing
 * period). Every other action goes to the caller with ids, names and the viewer's level taken from
 * uiState. After a like or an article action, refreshArticles reloads the pager and then calls
 * onRefresh with the profile uid, so the list and the profile data are both refreshed.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.impl.ui.ChannelSubPackagePlanCard

/**
 * Channel profile: header with the channel's background, avatar, counts and follow actions, the
 * subscription plans (for visitors), then the channel's paged articles. The parameter order is the
 * one channelProfileEntry passes positionally.
 */
@Composable
fun ChannelProfileScreen(
    viewModel: ChannelProfileViewModel,
    onBackClick: () -> Unit,
    onRefresh: (String) -> Unit,
    onArticleClick: (String, String, Boolean) -> Unit,
    onJoinClick: (ChannelProfileUserDto, Int) -> Unit,
    onPlanJoinClick: (String, ChannelProfileSubPlanDto, Int, Boolean) -> Unit,
    onRankingClick: (String, Int, String, String) -> Unit,
    onChatClick: (String, String) -> Unit,
    onPublishClick: () -> Unit,
    onSearchClick: (Int, ChannelProfileUserDto) -> Unit,
    onShareFileClick: (SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (SearchArticleShareLinkItem, List<SearchArticleShareLinkItem>) -> Unit,
    onShareChannelClick: (String) -> Unit,
    onChangeBgClick: () -> Unit,
    onNoPermissionClick: (ChannelProfileUserDto, String, String, Int, Int) -> Unit,
    onFollowClick: (View) -> Unit,
    onCancelFollowClick: () -> Unit,
    onEditChannelName: (String) -> Unit,
    onEditChannelDesc: (String) -> Unit,
    onManagerHintClick: () -> Unit,
    onChannelMoreHintClick: () -> Unit,
    onPlanQuitClick: () -> Unit,
    onPlanRejoinClick: () -> Unit,
    onArticleActionClick: (ChannelProfileArticleItem, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // uiState is read straight from the view model on each recomposition; all values below come
    // from this one snapshot.
    val uiState = viewModel.uiState
    // The same LazyPagingItems handle feeds the list and is what refreshArticles reloads.
    val articles = viewModel.articlesPager.collectAsLazyPagingItems()
    val view = LocalView.current
    // Reloads the article pages after a change made from this screen (like, delete, pin).
    val refreshArticles: () -> Unit = remember(articles, uiState.profileUid, onRefresh) {
        {
            // The pager is refreshed first and the caller notified second. Because profileUid is
            // one of the remember keys, the lambda is rebuilt with the new uid when it changes.
            articles.refresh()
            onRefresh(uiState.profileUid)
        }
    }
    // channelUser is null until the profile loads. While it is null, the header, search and share
    // icons are not shown and the title is empty.
    val channelUser = uiState.channelUser
    // The subscriber's level, 0 when nothing is loaded; used for search and ranking permissions.
    val userLevel = uiState.subscribeInfo?.level ?: 0

    Surface(modifier = modifier.fillMaxSize()) {
        LoadingDialogContainer(viewModel.loading, {}) {
            // The title is the channel name, or the username when the name is blank, or an empty
            // string when no user is loaded: a blank channel name with username "abc" shows "abc".
            TabScaffold(
                true,
                channelUser?.channelName?.ifBlank { channelUser.username }.orEmpty(),
                Modifier.fillMaxSize(),
                onBackClick = onBackClick,
                actions = {
                    if (channelUser != null) {
                        ImmutableImage(
                            resId = R.mipmap.ic_search,
                            modifier = Modifier
                                .size(24.dp)
                                .clickable { onSearchClick(userLevel, channelUser) },
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        ImmutableImage(
                            resId = R.mipmap.ic_channel_share,
                            modifier = Modifier
                                .size(24.dp)
                                .clickable { onShareChannelClick(channelUser.channelId) },
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                    ImmutableImage(
                        resId = R.mipmap.ic_gray_more,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = onChannelMoreHintClick),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                },
            ) {
                // Header items render only what their data allows. The profile header needs
                // channelUser, while the plan section needs its flag and at least one plan and
                // falls back to an empty channel name when no user is loaded.
                ChannelProfileArticleList(
                    uiState = uiState,
                    articles = articles,
                    formatCount = viewModel::formatCount,
                    hasPermission = viewModel::hasArticlePermission,
                    header = {
                        if (channelUser != null) {
                            ChannelProfileHeader(
                                uiState = uiState,
                                channelUser = channelUser,
                                formatCount = viewModel::formatCount,
                                onEditModeChange = viewModel::setEditMode,
                                onJoinClick = { onJoinClick(channelUser, userLevel) },
                                onRankingClick = {
                                    onRankingClick(
                                        uiState.profileUid,
                                        userLevel,
                                        channelUser.channelName.ifBlank { channelUser.username },
                                        channelUser.avatar,
                                    )
                                },
                                onChatClick = { onChatClick(channelUser.uid, channelUser.username) },
                                onPublishClick = onPublishClick,
                                onChangeBgClick = onChangeBgClick,
                                onFollowClick = { onFollowClick(view) },
                                onCancelFollowClick = onCancelFollowClick,
                                onEditChannelName = { onEditChannelName(channelUser.channelName) },
                                onEditChannelDesc = { onEditChannelDesc(channelUser.channelDesc) },
                                onManagerHintClick = onManagerHintClick,
                            )
                        }
                        if (uiState.showSubPlanSection && uiState.planItems.isNotEmpty()) {
                            ChannelProfilePlanSection(
                                uiState = uiState,
                                onToggleBillingPeriod = viewModel::setMonthlySelected,
                                onPlanJoinClick = { pkg ->
                                    onPlanJoinClick(
                                        channelUser?.channelName.orEmpty(),
                                        pkg,
                                        uiState.annualDiscount,
                                        uiState.monthlySelected,
                                    )
                                },
                                onPlanQuitClick = onPlanQuitClick,
                                onPlanRejoinClick = onPlanRejoinClick,
                            )
                        }
                    },
                    onArticleClick = { item, review ->
                        if (viewModel.hasArticlePermission(item)) {
                            // Permitted articles open with the current channel background and the
                            // review flag. Without permission, the caller gets the lock details,
                            // including the viewer's level and the article's level. Nothing
                            // happens when neither case holds.
                            onArticleClick(item.id, uiState.channelBg, review)
                        } else if (channelUser != null) {
                            onNoPermissionClick(channelUser, item.title, item.articleTimeLabel, userLevel, item.level)
                        }
                    },
                    onShareFileClick = onShareFileClick,
                    onPreviewFileClick = onPreviewFileClick,
                    onLikeClick = { item -> viewModel.likeArticle(item, refreshArticles) },
                    onArticleActionClick = { item -> onArticleActionClick(item, refreshArticles) },
                )
            }
        }
    }
}

@Composable
private fun ChannelProfileArticleList(
    uiState: ChannelProfileUiState,
    articles: LazyPagingItems<ChannelProfileArticleItem>,
    formatCount: (Int) -> String,
    hasPermission: (ChannelProfileArticleItem) -> Boolean,
    header: @Composable () -> Unit,
    onArticleClick: (ChannelProfileArticleItem, Boolean) -> Unit,
    onShareFileClick: (SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (SearchArticleShareLinkItem, List<SearchArticleShareLinkItem>) -> Unit,
    onLikeClick: (ChannelProfileArticleItem) -> Unit,
    onArticleActionClick: (ChannelProfileArticleItem) -> Unit,
) {
    // Articles are keyed by id, so ids must be unique across the loaded pages. The header and
    // footer items use fixed string keys of their own.
    PagingLazyColumn(
        items = articles,
        modifier = Modifier
            .fillMaxSize()
            .background(FebTheme.colors.container),
        itemKey = { it.id },
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        emptyContent = {
            DefaultEmptyContent(modifier = Modifier.height(200.dp))
        },
        headerContent = {
            item(key = "channel_profile_header") { Column { header() } }
            item(key = "channel_profile_articles_title") {
                // The article count falls back to 0 before the profile loads, so the title always
                // shows a formatted number.
                BodyMainText(
                    text = stringResource(R.string.articles) + " · " +
                        formatCount(uiState.channelUser?.articleCount ?: 0),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontWeight = FontWeight.Bold,
                )
            }
        },
        footerContent = {
            item(key = "channel_profile_footer") {
                // The footer leaves 56dp of blank space after the last article.
                Spacer(modifier = Modifier.height(56.dp))
            }
        },
    ) { item ->
        ChannelProfileFeedArticleRow(
            item = item,
            permission = channelProfileArticlePermissionLabel(item),
            noPermission = !hasPermission(item),
            onClick = { onArticleClick(item, false) },
            onShareFileClick = onShareFileClick,
            onPreviewFileClick = { link -> onPreviewFileClick(link, item.shareLinks) },
            onLikeClick = { onLikeClick(item) },
            onReviewClick = { onArticleClick(item, true) },
            onArticleActionClick = { onArticleActionClick(item) },
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}

@Composable
private fun ChannelProfileHeader(
    uiState: ChannelProfileUiState,
    channelUser: ChannelProfileUserDto,
    formatCount: (Int) -> String,
    onEditModeChange: (Boolean) -> Unit,
    onJoinClick: () -> Unit,
    onRankingClick: () -> Unit,
    onChatClick: () -> Unit,
    onPublishClick: () -> Unit,
    onChangeBgClick: () -> Unit,
    onFollowClick: () -> Unit,
    onCancelFollowClick: () -> Unit,
    onEditChannelName: () -> Unit,
    onEditChannelDesc: () -> Unit,
    onManagerHintClick: () -> Unit,
) {
    // Blank channel names fall back to the username for both the avatar initials and the name row.
    val displayName = channelUser.channelName.ifBlank { channelUser.username }
    // Edit affordances only show for the owner in edit mode.
    val editing = uiState.isOwner && uiState.isEditMode
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp),
        ) {
            RemoteImage(
                data = uiState.channelBg.ifBlank { channelUser.channelBg },
                modifier = Modifier.fillMaxSize(),
            )
            if (editing) {
                ImmutableImage(
                    resId = R.mipmap.ic_edit,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(12.dp)
                        .size(24.dp)
                        .clickable(onClick = onChangeBgClick),
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                // The negative offset lifts the avatar 30dp over the background image. An offset
                // does not change layout, so the row still reserves the full 72dp.
                UserAvatar(
                    name = displayName,
                    imageUrl = channelUser.avatar,
                    modifier = Modifier
                        .offset(y = (-30).dp)
                        .size(72.dp),
                    fontSize = 24.sp,
                )
                Spacer(modifier = Modifier.weight(1f))
                if (uiState.isOwner) {
                    // The owner gets an edit/done toggle that flips isEditMode and a publish
                    // button. Visitors get message and follow buttons instead.
                    ChannelProfileActionButton(
                        text = stringResource(if (uiState.isEditMode) R.string.done else R.string.edit),
                        filled = false,
                        onClick = { onEditModeChange(!uiState.isEditMode) },
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    ChannelProfileActionButton(
                        text = stringResource(R.string.publish),
                        filled = true,
                        onClick = onPublishClick,
                    )
                } else {
                    ChannelProfileActionButton(
                        text = stringResource(R.string.message),
                        filled = false,
                        onClick = onChatClick,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Followed channels open the notice menu from the follow button; the menu
                    // also holds the cancel action.
                    val followed = uiState.subscribeInfo?.follow == 1
                    // The follow button is filled only when not followed; a followed channel shows
                    // the outlined "followed" style. Both states call the same onFollowClick.
                    ChannelProfileActionButton(
                        text = stringResource(if (followed) R.string.followed else R.string.follow),
                        filled = !followed,
                        onClick = onFollowClick,
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                BodyMainText(
                    text = displayName,
                    modifier = Modifier.weight(1f, fill = false),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
                if (editing) {
                    Spacer(modifier = Modifier.width(6.dp))
                    ImmutableImage(
                        resId = R.mipmap.ic_edit,
                        modifier = Modifier
                            .size(18.dp)
                            .clickable(onClick = onEditChannelName),
                    )
                }
                // The manager hint shows for the owner whether or not edit mode is on.
                if (uiState.isOwner) {
                    Spacer(modifier = Modifier.width(6.dp))
                    ImmutableImage(
                        resId = R.mipmap.ic_blue_hint,
                        modifier = Modifier
                            .size(18.dp)
                            .clickable(onClick = onManagerHintClick),
                    )
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each plural form is picked by its raw count while the number shown comes from
                // formatCount, so a count of 1 gives the formatted "1" followed by the singular
                // word.
                LabelSecondText(
                    text = formatCount(channelUser.followCount) + " " +
                        pluralStringResource(R.plurals.numberOfFollowers, channelUser.followCount) +
                        "   " + formatCount(channelUser.articleCount) + " " +
                        pluralStringResource(R.plurals.numberOfArticles, channelUser.articleCount),
                )
                Spacer(modifier = Modifier.weight(1f))
                LabelSecondText(
                    text = stringResource(R.string.channel_profile_ranking),
                    modifier = Modifier.clickable(onClick = onRankingClick),
                )
            }
            // The member badge shows the visitor's level and opens the join page.
            val subscribeInfo = uiState.subscribeInfo
            // The badge is hidden for the owner, before subscribe info loads, and when the level
            // name is blank.
            if (!uiState.isOwner && subscribeInfo != null && subscribeInfo.levelName.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = subscribeInfo.levelName,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .clickable(onClick = onJoinClick)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                )
            }
            // The description row also shows in edit mode when the description is empty, so an
            // empty description can still be edited.
            if (channelUser.channelDesc.isNotBlank() || editing) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LabelSecondText(
                        text = channelUser.channelDesc,
                        modifier = Modifier.weight(1f, fill = false),
                    )
                    if (editing) {
                        Spacer(modifier = Modifier.width(6.dp))
                        ImmutableImage(
                            resId = R.mipmap.ic_edit,
                            modifier = Modifier
                                .size(18.dp)
                                .clickable(onClick = onEditChannelDesc),
                        )
                    }
                }
            }
            // A follower can leave from here as well as from the notice menu.
            if (!uiState.isOwner && uiState.subscribeInfo?.follow == 1) {
                Spacer(modifier = Modifier.height(8.dp))
                LabelSecondText(
                    text = stringResource(R.string.cancel_follow),
                    modifier = Modifier.clickable(onClick = onCancelFollowClick),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun ChannelProfileActionButton(
    text: String,
    filled: Boolean,
    onClick: () -> Unit,
) {
    // Filled buttons use the primary colour with white text; outlined ones use an 8% tint of
    // onContainer with the primary text colour.
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(
                if (filled) MaterialTheme.colorScheme.primary else FebTheme.colors.onContainer.copy(alpha = 0.08f),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        color = if (filled) Color.White else FebTheme.colors.primaryText,
        fontSize = 14.sp,
    )
}

@Composable
private fun ChannelProfilePlanSection(
    uiState: ChannelProfileUiState,
    onToggleBillingPeriod: (Boolean) -> Unit,
    onPlanJoinClick: (ChannelProfileSubPlanDto) -> Unit,
    onPlanQuitClick: () -> Unit,
    onPlanRejoinClick: () -> Unit,
) {
    // The row starts scrolled to the plan the view model picked (the subscribed one, if any).
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = uiState.planScrollIndex)
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BodyMainText(
                text = stringResource(R.string.upgrade_your_fans_level),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
            )
            ChannelProfileBillingToggle(
                monthlySelected = uiState.monthlySelected,
                annualDiscount = uiState.annualDiscount,
                onToggleBillingPeriod = onToggleBillingPeriod,
            )
        }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Plans are keyed by pkg.id, which must be unique. The billing period applies to every
            // card at once through uiState.monthlySelected.
            itemsIndexed(uiState.planItems, key = { _, plan -> plan.pkg.id }) { _, planState ->
                ChannelSubPackagePlanCard(
                    level = planState.pkg.level,
                    name = planState.pkg.name,
                    priceColorHex = planState.pkg.color,
                    description = planState.pkg.description,
                    monthlyPrice = planState.pkg.amountMonth,
                    yearlyPrice = planState.pkg.amountYear,
                    isMonthly = uiState.monthlySelected,
                    showJoin = planState.showJoin,
                    joined = planState.showAlreadyMember,
                    showUnsubscribe = planState.showQuit,
                    isRejoin = planState.alreadyMemberEnabled,
                    joinTextRes = planState.joinButtonTextRes,
                    joinedTextRes = planState.alreadyMemberTextRes,
                    discountText = planState.expiredTimeText,
                    isDiscountDim = planState.expiredTimeIsWarning,
                    onJoinClick = { onPlanJoinClick(planState.pkg) },
                    onQuitClick = onPlanQuitClick,
                    onRejoinClick = onPlanRejoinClick,
                    cornerRadius = 6.dp,
                    modifier = Modifier.width(260.dp),
                )
            }
        }
    }
}

@Composable
private fun ChannelProfileBillingToggle(
    monthlySelected: Boolean,
    annualDiscount: Int,
    onToggleBillingPeriod: (Boolean) -> Unit,
) {
    // The Box lets the discount badge sit on top of the toggle's top-end corner.
    Box {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(FebTheme.colors.onContainer.copy(alpha = 0.08f))
                .padding(5.dp),
        ) {
            ChannelProfileBillingTab(
                text = stringResource(R.string.monthly),
                selected = monthlySelected,
                onClick = { onToggleBillingPeriod(true) },
            )
            ChannelProfileBillingTab(
                text = stringResource(R.string.yearly),
                selected = !monthlySelected,
                onClick = { onToggleBillingPeriod(false) },
            )
        }
        // annualDiscount is the share of the full price still paid yearly; 100 means none.
        if (annualDiscount != 100) {
            // The badge shows the amount saved: an annualDiscount of 80 passes 100 - 80 = 20 to
            // the string. The offset moves it 20dp right and 10dp up without affecting layout, so
            // it overhangs the toggle.
            Text(
                text = stringResource(R.string.channel_profile_discount_off, 100 - annualDiscount),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 20.dp, y = (-10).dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Red)
                    .padding(horizontal = 7.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 10.sp,
            )
        }
    }
}

@Composable
private fun ChannelProfileBillingTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The selected tab gets the secondary container background and primary text, and the other tab
    // stays transparent with secondary text.
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(13.dp))
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = if (selected) MaterialTheme.colorScheme.primary else FebTheme.colors.secondaryText,
        fontSize = 14.sp,
    )
}
