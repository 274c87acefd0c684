/*
 * Renders the channel tab: a view model drives the screen through loading, error and success
 * states, and on success shows the user's follow card, a strip of followed users, an optional
 * channel title and a pull-to-refresh paged list of articles. Each user tap either starts another
 * activity, opens a dialog, or is sent to the view model as a ChannelAction. A reader's access to
 * an article is decided by comparing the author's followUser level (0 when absent) with the
 * article's level. The first of three paging sources that applies feeds the list; when none is
 * present, only the header is shown.
 */
package com.soltetec.diskpanda.compose.ui.channel

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.base.mvi.StateEffectScaffold
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.TabScaffold
import com.soltetec.diskpanda.core.ui.ignoreParentPadding
import com.soltetec.diskpanda.core.ui.ChannelUserAvatar
import com.soltetec.diskpanda.compose.ui.follow.FollowActivity
import com.soltetec.diskpanda.compose.ui.follow.FollowTopUserCard
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.activity.JoinChannelActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog

//通道页
@Composable
fun ChannelScreen(navigator: DestinationsNavigator) {
    // Entry point used as a full page, so isPage is always true here; ChannelScreenContent can
    // also be embedded with isPage false, which removes the header card's top padding.
    ChannelScreenContent(true, navigator)
}

/**
 * Collects the view model's state and maps each state to a scaffold, translating every UI callback
 * into either an activity start or a view-model action. The scaffold starts in Loading until the
 * view model emits another state. A blocking loading dialog is overlaid whenever viewModel.loading
 * is true, and dismissing it clears that flag.
 */
@Composable
fun ChannelScreenContent(
    isPage:Boolean,
    navigator: DestinationsNavigator
) {
    // Captured once during composition and reused by the click lambdas to start activities and to
    // find the hosting activity for dialogs.
    val context:Context = LocalContext.current
    // The composition's lifecycle owner is passed along with share actions so the view model can
    // scope its work to this screen.
    val channelLifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current


    // Hilt supplies a view model scoped to the current navigation entry, so state survives
    // recomposition.
    val viewModel: ChannelViewModel = hiltViewModel()
    StateEffectScaffold(viewModel, ChannelState.Loading) { _, state->
        LoadingDialogContainer(
            loading = viewModel.loading,
            onDismiss = { viewModel.loading = false }) {
            // Error renders nothing inside the loading container, so the screen stays blank until
            // another state arrives.
            when (state) {
                // While loading, only the titled scaffold with its back action is shown, with an
                // empty body.
                ChannelState.Loading -> {
                    TabScaffold(
                        isPage,
                        stringResource(R.string.channel_title),
                        onFirstAction = { navigator.popBackStack() }) {
                    }
                }

                is ChannelState.Error -> {
                }

                is ChannelState.Success -> {
                    // Both the back action and the title are shared with the Loading branch, so
                    // the top bar does not change when data arrives.
                    TabScaffold(
                        isPage,
                        stringResource(R.string.channel_title),
                        modifier = Modifier,
                        onFirstAction = { navigator.popBackStack() }) {
                        // The follower and follow-list callbacks open FollowActivity with 0 and 1
                        // respectively. onSortClick also opens it with 0 and is wired to the
                        // strip's "all" button.
                        MainContent(
                            isPage,
                            state,
                            onFollowingClick = {
                                ChannelActivity.start(context, UserDataHelper.getInstance().oriUid)
                            },
                            onFollowersClick = { FollowActivity.start(context, 0) },
                            onFollowListClick = { FollowActivity.start(context, 1) },
                            onSortClick = { FollowActivity.start(context,0) },
                            onUserSelect = { index ->
                                viewModel.sendAction(ChannelAction.UserSelect(index))
                            },
                            onArticleClick = { item ->
                                if((item.followUser?.level ?: 0) < item.level) {
                                    //权限不足，无法查看
                                    val uid = UserDataHelper.getInstance().oriUid
                                    // Reached only when the reader's level (0 if followUser is
                                    // null) is below the article level. If the article belongs to
                                    // the current user it opens directly; otherwise the permission
                                    // dialog is shown. A null followUser never equals a non-null
                                    // uid, so that case returns below without opening anything.
                                    if(uid != item.followUser?.uid) {
                                        // 如果 uid 与自己不一样
                                        val followUser = item.followUser ?: return@MainContent
                                        // If the context is not backed by an activity, no dialog
                                        // can be attached and the tap does nothing.
                                        context.getActivity()?.let { activity ->
                                            val user = ChannelUser(
                                                uid = followUser.uid,
                                                username = followUser.username ?: "",
                                                avatar = followUser.avatar ?: "",
                                                article_count = followUser.article_count,
                                                follow_count = followUser.follow_count
                                            )
                                            // The dialog receives the article title (empty if
                                            // null), its last_time, the reader's current level and
                                            // the required article level, e.g. 1 and 3.
                                            activity.showDialogFragment(
                                                ArticleNoPermissionDialog.newInstance(
                                                    user,
                                                    item.title ?: "",
                                                    item.last_time,
                                                    followUser.level,
                                                    item.level
                                                )
                                            )
                                        }
                                    } else {
                                        // The current user owns the article, so it opens even
                                        // though the level check failed.
                                        ArticleDetailActivity2.start(
                                            context,
                                            item.id ?: "",
                                            ""
                                        )
                                    }
                                } else {
                                    // Level is sufficient, e.g. reader level 2 against article
                                    // level 1 or 2, so the detail page opens with an empty second
                                    // argument.
                                    ArticleDetailActivity2.start(
                                        context,
                                        item.id ?: "",
                                        ""
                                    )
                                }
                            },
                            onChannelClick = {
                                ChannelActivity.start(context, state.uid)
                            },
                            onShareClick = { file ->
                                context.getActivity()?.let {
                                    // Sharing needs a live activity; without one the action is not
                                    // sent.
                                    viewModel.sendAction(
                                        ChannelAction.ShareFileClick(
                                            file,
                                            channelLifecycleOwner,
                                            it
                                        )
                                    )
                                }
                            },
                            onImageClick = { file, list ->
                                context.getActivity()?.let {
                                    // The tapped link is sent together with the article's full
                                    // link list, so the viewer can page through siblings.
                                    viewModel.sendAction(
                                        ChannelAction.ImageAndVideoClick(
                                            file,
                                            it,
                                            list
                                        )
                                    )
                                }
                            },
                            onLikeClick = { article, items ->
                                viewModel.sendAction(ChannelAction.LikeClick(article, items))
                            },
                            onJoinClick = { item ->
                                if((item.followUser?.level ?: 0) < item.level) {
                                    //权限不足，无法查看
                                    val uid = UserDataHelper.getInstance().oriUid
                                    // Same level rule as onArticleClick, but a non-owner is sent
                                    // to the join page instead of a dialog. A null followUser
                                    // returns below without opening anything.
                                    if(uid != item.followUser?.uid) {
                                        // 如果 uid 与自己不一样，进入加入频道页面
                                        val followUser = item.followUser ?: return@MainContent
                                        // Same ChannelUser mapping as the dialog path, with null
                                        // names and avatars replaced by empty strings.
                                        val user = ChannelUser(
                                            uid = followUser.uid,
                                            username = followUser.username ?: "",
                                            avatar = followUser.avatar ?: "",
                                            article_count = followUser.article_count,
                                            follow_count = followUser.follow_count
                                        )
                                        // The join page receives the level the article requires,
                                        // so it can show what must be reached.
                                        JoinChannelActivity.start(context, user, item.level)
                                    } else {
                                        // Unlike the article tap, this opens the detail page with
                                        // the extra true flag, for both the owner and a reader
                                        // with enough level.
                                        ArticleDetailActivity2.start(
                                            context,
                                            item.id ?: "",
                                            "",
                                            true
                                        )
                                    }
                                } else {
                                    // Reader's level meets the article level, so the same flagged
                                    // detail page opens.
                                    ArticleDetailActivity2.start(
                                        context,
                                        item.id ?: "",
                                        "",
                                        true
                                    )
                                }
                            },
                            modifier = Modifier
                        )
                    }
                }
            }
        }
    }
}

//主内容
@Composable
private fun MainContent(
    isPage: Boolean,
    success: ChannelState.Success,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    onFollowListClick: () -> Unit,
    onSortClick: () -> Unit,
    onUserSelect: (Int) -> Unit,
    onArticleClick: (UserArticle) -> Unit,
    onChannelClick: () -> Unit,
    onShareClick: (SharedLink) -> Unit,
    onImageClick: (SharedLink, List<SharedLink>) -> Unit,
    onLikeClick: (UserArticle, LazyPagingItems<UserArticle>) -> Unit,
    onJoinClick: (UserArticle) -> Unit,
    modifier: Modifier = Modifier
) {
    // Shows the paged list if any of the three sources exists; otherwise it falls back to the
    // header-only column. Source choice: with followed users, update articles win over user
    // articles; with no followed users, recommended articles are used. Example: list non-empty,
    // update null, user non-null gives user articles. The chosen source is force-unwrapped, so the
    // state must supply it for that case.
    if(success.updateArticlesPagingData != null || success.userArticlePagingData != null || success.recommendArticlesPagingData != null) {
        //文章列表
        val items = if(success.list.isNotEmpty()) {
            if(success.updateArticlesPagingData != null) {
                // collectAsLazyPagingItems is called inside a conditional, so switching sources
                // between states swaps the collected flow.
                success.updateArticlesPagingData.collectAsLazyPagingItems()
            } else {
                // Reached only when the list is non-empty and update articles are null; a null
                // user source here throws.
                success.userArticlePagingData!!.collectAsLazyPagingItems()
            }
        } else {
            // An empty followed-user list always selects recommendations, regardless of the other
            // two sources.
            success.recommendArticlesPagingData!!.collectAsLazyPagingItems()
        }

        //UI content
        PagingLazyColumn(
            items = items,
            indexKey = {
                val data = items.peek(it)
                data?.uuid ?: ""
            },
            contentPadding = PaddingValues(16.dp, 5.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = modifier,
            headerContent = {
                item {
                    // The header cancels the list's 16 dp side padding so it spans the full width,
                    // and each child then restores 16 dp start and end padding itself.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .ignoreParentPadding(16.dp)
                    ) {
                        //用户按钮组
                        FollowTopUserCard(
                            username = success.username,
                            avatar = success.avatar,
                            followerCount = success.followingCount,
                            followingCount = success.followerCount,
                            followerClick = onFollowingClick,
                            followingClick = onFollowersClick,
                            onClick = onFollowListClick,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = (if (isPage) 12 else 0).dp,
                                end = 16.dp,
                                bottom = 16.dp
                            )
                        )

                        //关注的用户
                        if(success.list.isNotEmpty()){
                            // In the paged layout the followed-user strip is omitted when the list
                            // is empty, whereas the fallback column always draws it.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // Tapping an avatar reports its position to onUserSelect, which
                                // becomes ChannelAction.UserSelect(index); the "all" button uses
                                // onSortClick.
                                FollowedUserList(
                                    list = success.list,
                                    onSortClick = { onUserSelect(it) },
                                    onChannelClick = onSortClick,
                                )
                            }
                        }

                        // A blank or whitespace-only channel name hides both spacers and the
                        // title, so no vertical gap is left.
                        if(success.channelName.isNotBlank()) {
                            //频道显示
                            Spacer(modifier = Modifier.height(10.dp))
                            // Single centered underlined line, ellipsized when too long; the whole
                            // row width is clickable and opens the channel page for the state's
                            // uid.
                            Text(
                                text = success.channelName,
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                ),
                                maxLines = 1,
                                modifier = Modifier
                                    .clickable(onClick = onChannelClick)
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = FebTheme.colors.primaryText,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                            )
                            // Keeps a small gap between the channel title and the first article
                            // card.
                            Spacer(modifier = Modifier.height(5.dp))
                        }
                    }
                }
            },
            emptyContent = {
            },
            pullToRefreshEnabled = true
        ) {
            // Each card's lock state uses the same rule as the click handlers: followUser level (0
            // if null) below article level. Private articles (private == 1) show the only-me label
            // instead of a level label. Only the first image is passed as the thumbnail, with an
            // empty URL when there is none. The like callback receives the shared paging items
            // together with the article.
            ArticleItem(
                imageUrl = it.images?.getOrNull(0)?.url ?: "",
                avatar = it.followUser?.avatar ?: "",
                username = it.followUser?.channel_name ?: "",
                timeFormat = it.lastTimeFormat ?: "",
                permission = if (it.private == 1) stringResource(R.string.only_me) else getViewPermission(it.level),
                title = it.title ?: "",
                content = it.content ?: "",
                noPermission = (it.followUser?.level ?: 0) < it.level,
                shareLinks = it.share_links ?: emptyList(),
                likeCount = it.support,
                liked = it.support_status == 1,
                reviewCount = it.comment_count,
                onClick = {
                    onArticleClick(it)
                },
                shareFileClick = onShareClick,
                imageOrVideoClick = { link ->
                    onImageClick(link, it.share_links ?: ArrayList())
                },
                likeClick = {
                    onLikeClick(it, items)
                },
                reviewClick = {
                    onJoinClick(it)
                },
            )
        }
    } else {
        //没有文章数据时只显示用户信息
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //用户按钮组
            FollowTopUserCard(
                username = success.username,
                avatar = success.avatar,
                followerCount = success.followingCount,
                followingCount = success.followerCount,
                followerClick = onFollowingClick,
                followingClick = onFollowersClick,
                onClick = onFollowListClick,
                modifier = Modifier.padding(16.dp)
            )

            //关注的用户
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                FollowedUserList(
                    list = success.list,
                    onSortClick = { onUserSelect(it) },
                    onChannelClick = onSortClick
                )
            }
        }
    }
}

//查看权限文本
@Composable
fun getViewPermission(level: Int): String {
    // Level 0 maps to the all-users label; any other value is shown as "LV" plus the number, e.g.
    // 3 gives "LV3".
    return if(level == 0) {
        stringResource(R.string.all_users)
    } else {
        "LV$level"
    }
}

//已经关注的用户
@Composable
private fun FollowedUserList(
    list: List<FollowUser>,
    onSortClick: (Int) -> Unit,
    onChannelClick: () -> Unit
) {
    // Horizontal strip of followed users inside an 81 dp rounded card, followed by a thin divider
    // and a narrow "all" button on the right.
    Box(modifier = Modifier.padding(top = 5.dp)) {
        CardBox(
            cornerRadius = 12.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(81.dp),
        ) {
            Row(modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) makes the scrolling row take whatever width remains after the 0.5 dp
                // divider and the 30 dp button.
                LazyRow(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(
                        6.dp
                    )
                ) {
                    // Items are keyed by uid, with a null uid mapped to an empty string; the
                    // callback reports the item's index, not its uid.
                    itemsIndexed(
                        list,
                        key = { _, item ->
                            item.uid ?: ""
                        }
                    ) { index, item ->
                        FollowedUserItem(
                            uid = item.uid ?: "",
                            avatar = item.avatar ?: "",
                            name = item.username ?: "",
                            isAnonymous = false,
                            isChecked = false,
                            onClick = {
                                onSortClick(index)
                            }
                        )
                    }
                }
                // Fills the card's height to separate the scrolling avatars from the fixed button.
                LineLight(Modifier.width(0.5.dp).fillMaxHeight())

                // The full height of the 30 dp column is the tap target, not only the text.
                Box(modifier = Modifier
                    .width(30.dp)
                    .fillMaxHeight()
                    .clickable(onClick = onChannelClick),
                    contentAlignment = Alignment.Center) {
                    BodyMainText(text = stringResource(R.string.all), textAlign = TextAlign.Center)
                }
            }

        }
    }
}

/**
 * Draws one followed user as a 40 dp avatar above a single 55 dp-wide line of name text, with the
 * whole column clickable. When isChecked is true, the avatar sits inside a 40 dp box with a 1 dp
 * circular primary-color border; otherwise the avatar itself is sized to 40 dp. The avatar's own
 * click handling is disabled, so taps reach only the column.
 */
@Composable
internal fun FollowedUserItem(
    uid: String,
    avatar: String,
    name: String,
    isAnonymous: Boolean,
    isChecked: Boolean,
    onClick: () -> Unit,
    modifier:Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // In the checked branch the size is applied to the bordered box, so the avatar is drawn at
        // its own default size inside it.
        if(isChecked) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.primary,
                        CircleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                ChannelUserAvatar(
                    avatar = avatar,
                    username = name,
                    enabled = false
                )
            }
        } else {
            ChannelUserAvatar(
                avatar = avatar,
                username = name,
                enabled = false,
                modifier =Modifier.size(40.dp)
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        // A fixed 55 dp width keeps every item in the strip equally wide; longer names are cut
        // with an ellipsis at 10 sp.
        Text(
            text = name,
            modifier = Modifier.width(55.dp),
            color = FebTheme.colors.primaryText,
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
