/*
 * Renders the channel page for the current user: a summary card with following and follower
 * counts, a horizontal strip of followed users, an optional channel name, and a paged list of
 * article cards. ChannelScreen observes the view model's state and shows a spinner, nothing, or
 * MainContent. For MainContent it turns the caller's callbacks into positional lambdas, and those
 * lambdas include the level check that decides whether a tapped article opens or takes the locked
 * path. MainContent picks one of three paging sources and puts the header inside the paged column,
 * while the smaller composables keep no state and only pass clicks upward.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ChannelUserAvatar
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.ignoreParentPadding
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabFollowUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem

/**
 * Owns no state beyond what ChannelViewModel exposes. Most callbacks default to no-ops, so a
 * caller that leaves them out gets taps that do nothing. The three file-type helpers are passed
 * unchanged down to every article card.
 */
@Composable
fun ChannelScreen(
    backClick: () -> Unit,
    loading: Boolean,
    viewModel: ChannelViewModel = hiltViewModel(),
    onOpen:()->Unit={},
    onClose:()->Unit={},
    onRefresh:(String)->Unit={},
    onLoad:(ChannelProfileUserDto,Int)->Unit={_,_->},
    onArticleClick:(String,String,Boolean)->Unit={_,_,_->},
    onDelete:(ChannelTabArticleDto)->Unit={},
    onShare:(SearchArticleShareLinkItem)->Unit={},
    onEdit:(SearchArticleShareLinkItem,List<SearchArticleShareLinkItem>)->Unit={_,_->},
    filePlaceholderRes: (String) -> Int,
    isVideoFile: (String) -> Boolean,
    isPicFile: (String) -> Boolean,
) {

    // Each new state value recomposes the when below and picks its branch.
    val uiState by viewModel.uiState.collectAsState()
    val articleLoading = viewModel.loading
    // Keyed on viewModel, so the same lambda instance survives recompositions and is rebuilt only
    // for a different view model. LoadingDialogContainer gets it as the way to set
    // viewModel.loading back to false.
    val dispatchArticleLoadingDone = remember(viewModel) { { viewModel.loading = false } }

    // The container wraps all three branches, so the article loading flag applies whether the
    // state is loading, failed or loaded.
    LoadingDialogContainer(articleLoading, dispatchArticleLoadingDone) {

        // The Error branch draws nothing inside the container, not even the scaffold with its back
        // button.
        when (val state = uiState) {
            is ChannelState.Error -> {
            }

            ChannelState.Loading -> {

                // Loading uses the same titled scaffold as Success, so the back action is
                // available before data arrives, with a centred progress indicator as content.
                TabScaffold(
                    loading,
                    stringResource(R.string.channel_title),
                    onBackClick = backClick
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }

            is ChannelState.Success -> {
                TabScaffold(
                    loading,
                    stringResource(R.string.channel_title),
                    Modifier,
                    onBackClick = { backClick() }
                ) {
                    // Arguments are positional and map onto MainContent's parameters in order.
                    // onBack refreshes with currentUid, and onOpen is reused for both the
                    // following counter and the all button. viewModel::onUserSelect receives a
                    // followed-user index, the next lambda handles article card taps, and the
                    // channel-name tap refreshes with state.uid. A later lambda handles the card
                    // menu action. Reordering either parameter list silently rewires these.
                    MainContent(
                        loading,
                        state,
                        { onRefresh(state.userSummary.currentUid) },
                        onOpen,
                        onClose,
                        onOpen,
                        viewModel::onUserSelect,
                        { item ->
                            // Articles above the viewer's level of a foreign author are locked
                            if (item.followUserLevel < item.level && state.userSummary.currentUid != item.followUserUid) {
                                // Example: followUserLevel 2, level 3 and an author uid different
                                // from currentUid make the article locked, so the item goes to
                                // onDelete. If currentUid equals the author uid, the same levels
                                // open it with false as the last flag.
                                onDelete(item)
                            } else {
                                onArticleClick(item.id, "", false)
                            }
                        },
                        { onRefresh(state.uid) },
                        onShare,
                        onEdit,
                        { article, articles ->
                            viewModel.onLikeClick(article) { articles.refresh() }
                        },
                        { item ->
                            if (item.followUserLevel < item.level && state.userSummary.currentUid != item.followUserUid) {
                                // On the locked menu path, builds a profile for the article's
                                // author from the follow-user fields and hands it to onLoad with
                                // the article's level. uid and channelUid both get followUserUid;
                                // levelName, channelDesc and channelId are blank, and
                                // isCreatedLevel is 0.
                                onLoad(
                                    ChannelProfileUserDto(
                                        uid = item.followUserUid,
                                        channelUid = item.followUserUid,
                                        levelName = "",
                                        username = item.followUserUsername,
                                        avatar = item.followUserAvatar,
                                        channelName = item.followUserChannelName,
                                        channelDesc = "",
                                        channelId = "",
                                        isCreatedLevel = 0,
                                        articleCount = item.followUserArticleCount,
                                        followCount = item.followUserFollowCount,
                                    ),
                                    item.level
                                )
                            } else {
                                // The unlocked menu action opens the same article as a plain tap,
                                // but with true as the third flag.
                                onArticleClick(item.id, "", true)
                            }
                        },
                        filePlaceholderRes,
                        isVideoFile,
                        isPicFile,
                        Modifier
                    )
                }
            }
        }
    }
}
/**
 * Calls ChannelScreen with a no-op back action, the default file placeholder for every extension
 * and both file-type checks returning false. The view model comes from the hiltViewModel default,
 * and every other callback stays a no-op.
 */
@Composable
fun ChannelScreenContent(
    loading: Boolean,
    arguments: Any? = null
){
    ChannelScreen(
        backClick={},
        loading=loading,
        filePlaceholderRes={ _ -> R.mipmap.ic_file_type_default },
        isVideoFile={ ext -> false },
        isPicFile={ ext -> false },
    )
}



/**
 * A tap anywhere on the card outside the two counters calls onClick; each counter row has its own
 * click handler.
 */
@Composable
fun FollowTopUserCard(
    username: String,
    avatar: String,
    followingCount: Int,
    followerCount: Int,
    onClick: () -> Unit,
    followingClick:()->Unit,
    followerClick:()->Unit,
   modifier: Modifier = Modifier
){
    // The outer Box only carries the caller's modifier, so padding passed in surrounds the card
    // rather than its content.
    Box(modifier = modifier) {
        CardBox(12.dp, onClick) {
            Row(
                modifier =Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserAvatar(
                    username,
                    avatar,
                    Modifier
                        .size(40.dp)
                )
                // weight(1f) gives the text column the width left after the 40dp avatar, the
                // spacer and the arrow, so a long username ellipsizes instead of pushing the arrow
                // out.
                Column(
                    modifier = Modifier.weight(1f).padding(start = 8.dp, end = 8.dp)
                ) {
                    Text(
                        text = username,
                        color = FebTheme.colors.primaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.size(6.dp))
                    // height(IntrinsicSize.Min) sizes this row to its tallest text, so the
                    // divider's fillMaxHeight stretches only to that height rather than to all
                    // available space.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier .clickable(onClick = followingClick),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = followingCount.toString(),
                                color = FebTheme.colors.primaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(Modifier.width(5.dp))
                            Text(
                                text = stringResource(R.string.following),
                                color = FebTheme.colors.tertiaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        // In the divider below, padding comes before background, so the 1dp line
                        // is drawn 2dp short of the row at both top and bottom.
                        Spacer(Modifier.width(5.dp))
                        // Vertical divider between the two counters
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .padding(vertical = 2.dp)
                                .background(FebTheme.colors.line, RectangleShape)
                        )
                        Spacer(Modifier.width(5.dp))
                        Row(
                            modifier = Modifier .clickable(onClick = followerClick),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = followerCount.toString(),
                                color = FebTheme.colors.primaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(Modifier.width(5.dp))
                            Text(
                                text = stringResource(R.string.follower),
                                color = FebTheme.colors.tertiaryText,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                }
                // The arrow has no handler of its own; taps on it reach the CardBox onClick.
                Spacer(Modifier.size(8.dp))
                Image(
                    painter = painterResource(R.mipmap.ic_right_arrow),
                    contentDescription = "arrow",
                    modifier = Modifier.size(11.dp)
                )
            }
        }
    }
}












/**
 * 0 maps to the all-users string, and any other value becomes "LV" followed by the number, so 3
 * gives "LV3".
 */
@Composable
fun getViewPermission(viewperm:Int):String{
    return if (viewperm==0) stringResource(R.string.all_users)
    else "LV$viewperm"
}



@Composable
internal fun FollowedUserItem(
    name: String,
    avatar: String,
    subtitle:String,
    isVip:Boolean,
    big:Boolean,
    onClick:()->Unit,
    modifier: Modifier = Modifier
) {
    // The column fills the height its parent gives and centres the avatar and subtitle in it; the
    // whole column is one click target.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When big is true, the avatar sits inside a 40dp box with a 1dp circular border in the
        // primary colour and gets no size modifier itself. Otherwise the avatar is sized to 40dp
        // directly, with no border.
        if (big){
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .border(1.dp, MaterialTheme.colorScheme.primary, CircleShape)
            ) {
                ChannelUserAvatar(
                    avatar,
                    name,
                    isVip
                )
            }
        }else{
            ChannelUserAvatar(
                avatar,
                name,
                isVip,
                Modifier.size(40.dp)
            )
        }

        Spacer(Modifier.height(2.dp))
        // The fixed 55dp width keeps every item the same width whatever the name length, and
        // overflow is ellipsized on one line.
        Text(
            text = subtitle,
            color = FebTheme.colors.primaryText,
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .width(55.dp)
        )
    }
}
/**
 * Item taps report the position in list, not the user, so whoever receives onSelect must index
 * into the same list.
 */
@Composable
private fun FollowedUserList(
    list : List<ChannelTabFollowUserDto>,
    onSelect: (Int) -> Unit,
    onClick:()->Unit){


    Box(modifier = Modifier.padding(top = 5.dp)) {
        CardBox(
            12.dp,
            Modifier.fillMaxWidth().height(81.dp)
        ){
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LazyRow(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {

                    // Keys prefer the uid. An empty uid falls back to a position string such as
                    // follow_user_0 or follow_user_1, so several empty uids do not share one key.
                    // The result then passes through normalizeLazyListKey with the index. Every
                    // item here uses the username as its subtitle, with no VIP mark and the small
                    // avatar.
                    itemsIndexed(
                        items = list,
                        key = { index, item ->
                            normalizeLazyListKey(item.uid.ifEmpty { "follow_user_$index" }, index)
                        }
                    ) { index,item ->
                        FollowedUserItem(
                            name = item.username,
                            avatar = item.avatar,
                            subtitle = item.username,
                            isVip = false,
                            onClick = {onSelect(index)},
                            big = false
                        )


                    }
                }
                // The divider and the 30dp all button have fixed widths, so the LazyRow's
                // weight(1f) gets whatever width remains.
                LineLight(Modifier.width(0.5.dp).fillMaxHeight())
                Box(
                    modifier = Modifier
                        .width(30.dp)
                        .fillMaxHeight()
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.Center
                ) {
                    BodyMainText(
                        stringResource(R.string.all),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}






/**
 * Callback names are only labels, because the caller decides what each one does. Article taps
 * reach onDelete, and menu actions reach onComment, through the helpers at the end of the file.
 * Each article card gets a visibility label: private equal to 1 shows the only-me string,
 * otherwise getViewPermission of its level. Its locked flag compares the two levels only. A like
 * tap passes the paging items along so they can be refreshed, and an edit tap passes the article's
 * whole shareLinks list.
 */
@Composable
private fun MainContent(
    loading: Boolean,
    uiState: ChannelState.Success,
    onBack: () -> Unit,
    onOpen:()->Unit,
    onClose:()->Unit,
    onAllFollowedClick:()->Unit,
    onRefresh:(Int)->Unit,
    onDelete:(ChannelTabArticleDto)->Unit,
    onChannelNameClick:()->Unit,
    onShare:(SearchArticleShareLinkItem)->Unit,
    onEdit:(SearchArticleShareLinkItem,List<SearchArticleShareLinkItem>)->Unit,
    onLike:(ChannelTabArticleDto,LazyPagingItems<ChannelTabArticleDto>)->Unit,
    onComment:(ChannelTabArticleDto)->Unit,
    filePlaceholderRes: (String) -> Int,
    isVideoFile: (String) -> Boolean,
    isPicFile: (String) -> Boolean,
    modifier: Modifier = Modifier
    ) {
    // With no paging source at all, only the summary card and the followed-user strip are shown as
    // a plain column. Here the strip appears even when list is empty.
    if (uiState.updateArticlesPagingData == null && uiState.userArticlePagingData == null &&
        uiState.recommendArticlesPagingData == null
    ){
        Column(modifier = modifier.fillMaxWidth()) {
            FollowTopUserCard(
                username=uiState.userSummary.username,
                avatar=uiState.userSummary.avatar,
                followingCount=uiState.userSummary.followingCount,
                followerCount=uiState.userSummary.followerCount,
                onClick=onBack,
                followingClick=onOpen,
                followerClick=onClose,
                modifier = Modifier.padding(16.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                FollowedUserList(
                list = uiState.list,
                onSelect = { index -> onRefresh(index) },
                onClick = onAllFollowedClick
                )
            }
        }

    }else{
        // With followed users show their feed, otherwise fall back to recommendations
        val pagingItems = if (uiState.list.isNotEmpty()) {
            // Source precedence: a non-empty list uses updateArticlesPagingData when present,
            // otherwise userArticlePagingData, and an empty list uses recommendArticlesPagingData.
            // For example, two followed users, no update data and user data present show the user
            // articles.
            if (uiState.updateArticlesPagingData != null) {
                uiState.updateArticlesPagingData.collectAsLazyPagingItems()
            } else {
                uiState.userArticlePagingData!!.collectAsLazyPagingItems()
            }
        } else {
            uiState.recommendArticlesPagingData!!.collectAsLazyPagingItems()
        }
        // Keys use peek, so reading an id does not trigger a page load. A null item or an empty id
        // falls back to the index.
        PagingLazyColumn(
            pagingItems,
            modifier,
            indexKey = { index -> pagingItems.peek(index)?.id?.takeIf { it.isNotEmpty() } ?: index },
            contentPadding = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            headerContent = {

                item(key = "channel_header") {
                    // ignoreParentPadding gets the same 16dp as the column's horizontal
                    // contentPadding, while the card, strip and name below each apply their own
                    // 16dp start and end padding.
                    Column(
                        modifier = Modifier.fillMaxWidth().ignoreParentPadding(16.dp)
                    ) {
                        // The card gets an extra 12dp of top padding only while loading is true,
                        // and none otherwise.
                        FollowTopUserCard(
                            username=uiState.userSummary.username,
                            avatar=uiState.userSummary.avatar,
                            followingCount=uiState.userSummary.followingCount,
                            followerCount=uiState.userSummary.followerCount,
                            onClick=onBack,
                            followingClick=onOpen,
                            followerClick=onClose,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = (if (loading) 12 else 0).dp,
                                end = 16.dp,
                                bottom = 16.dp
                            )
                        )
                        // Unlike the plain layout, the header leaves out the strip when list is
                        // empty, which is also the case that shows recommendations.
                        if (uiState.list.isNotEmpty()) {
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            ) {
                                FollowedUserList(
                                    list = uiState.list,
                                    onSelect = { index -> onRefresh(index) },
                                    onClick = onAllFollowedClick
                                )
                            }
                        }
                        // The name appears only when it is not blank. Tapping it calls
                        // onChannelNameClick, which ChannelScreen wires to a refresh with
                        // state.uid.
                        if (uiState.channelName.isNotBlank()) {
                            Spacer(Modifier.height(10.dp))
                            Text(
                                text = uiState.channelName,
                                modifier = Modifier
                                    .clickable(onClick = onChannelNameClick)
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = FebTheme.colors.primaryText,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                            Spacer(Modifier.height(5.dp))
                        }
                    }
                }


            },
            emptyContent = {},
            reserveBottomBarSpace = true
        ) { article ->
            ChannelArticleItem(
                article.imageUrl,
                article.followUserAvatar,
                article.followUserChannelName,
                article.lastTimeFormat,
                if (article.private == 1) stringResource(R.string.only_me) else getViewPermission(article.level),
                article.title,
                article.content,
                article.followUserLevel < article.level,
                article.shareLinks,
                article.support,
                article.supportStatus == 1,
                article.commentCount,
                { onArticleClick(onDelete, article) },
                onShare,
                { link -> onEdit(link, article.shareLinks) },
                { onLike(article, pagingItems) },
                { onArticleMenuClick(onComment, article) },
                filePlaceholderRes,
                isVideoFile,
                isPicFile
            )
        }

    }

}

/**
 * Forwards the tapped article unchanged. ChannelScreen supplies the lambda that chooses between
 * opening it and the locked path.
 */
internal fun onArticleClick(onDelete: (ChannelTabArticleDto) -> Unit, article: ChannelTabArticleDto) = onDelete(article)

/**
 * Same pattern for the menu action, which ChannelScreen routes either to opening with true as the
 * third flag or to onLoad.
 */
internal fun onArticleMenuClick(onComment: (ChannelTabArticleDto) -> Unit, article: ChannelTabArticleDto) = onComment(article)
