/*
 * Shows a paged list of channel users who match a search keyword. SearchChannelUserListScreen gets
 * a view model built for that keyword, turns its paging flow into lazily loaded items, and passes
 * them with the callbacks to SearchChannelUserListScreenContent. The content draws a scaffold with
 * a back action and a spaced column where SearchUserItem renders each row. A row click reports
 * that user's uid through onChannelClick.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserItem

@Composable
fun SearchChannelUserListScreen(
    keyword:String,
    onNavigateBack:() -> Unit,
    onChannelClick:(String) -> Unit = {}
) {
    // The key includes the keyword, so each distinct keyword gets its own view model. For example,
    // "cats" gives "search_user_cats". The creationCallback runs only when no model exists for the
    // key. Without the keyword in the key, a new search in the same back stack entry would reuse
    // the model built for the old keyword.
    val viewModel:SearchChannelUserListViewModel =
        hiltViewModel<SearchChannelUserListViewModel, SearchChannelUserListViewModel.Factory>(
            key = "search_user_$keyword",
            creationCallback = { factory -> factory.create(keyword) }
        )
    // The paging flow becomes LazyPagingItems, which fetch further pages on demand as items are
    // read and recompose this screen when the loaded data changes.
    val users = viewModel.users.collectAsLazyPagingItems()
    // The content takes already collected items and plain callbacks, so it holds no view model
    // reference itself.
    SearchChannelUserListScreenContent(users, onNavigateBack, onChannelClick)
}

/**
 * A stateless layout that maps each SearchChannelUserItem to a row and forwards clicks as the
 * item's uid.
 */
@Composable
fun SearchChannelUserListScreenContent(
    users: LazyPagingItems<SearchChannelUserItem>,
    backClick:() -> Unit,
    userClick: (String) -> Unit
) {

    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.channel_title),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = backClick
    ) {

        // Rows are keyed by uid, so a row keeps its identity when pages are appended or reloaded.
        PagingLazyColumn(
            items = users,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            itemKey = SearchChannelUserItem::uid
        ) {
            // The item's followCount is passed as followingCount, which the row displays next to
            // the followers plural label.
            SearchUserItem(
                username = it.username,
                avatar = it.avatar,
                followingCount = it.followCount,
                articleCount = it.articleCount,
                onClick = {
                    userClick(it.uid)
                }
            )
        }
    }
}

/**
 * A clickable card with the avatar on the left and an arrow on the right. The username and the two
 * counts are stacked in the column between them.
 */
@Composable
fun SearchUserItem(
    username: String,
    avatar :String,
    followingCount:Int,
    articleCount:Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val rightArrowResId = R.mipmap.ic_right_arrow
    CardBox(8.dp, onClick = onClick, modifier = modifier) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
        ) {
            // These references let the text and counts be positioned relative to the avatar and
            // arrow rather than only to the parent.
            val (avatarId, usernameId, countsId, arrow) = createRefs()

            UserAvatar(
                name = username,
                imageUrl = avatar,
                modifier = Modifier
                    .constrainAs(avatarId) {
                        // Linking to both the parent's top and bottom centers the 40dp avatar
                        // vertically in the card.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(40.dp)
            )
            ImmutableImage(
                resId = rightArrowResId,
                modifier = Modifier
                    .constrainAs(arrow) {
                        // The arrow is pinned to the end edge and vertically centered, the same
                        // way as the avatar.
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(12.dp)
            )
            Text(
                text = username,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                color = FebTheme.colors.primaryText, modifier = Modifier.constrainAs(usernameId) {
                    // The name spans from 10dp after the avatar to 10dp before the arrow. Because
                    // of fillToConstraints, a long name is clipped to that width on its single
                    // line instead of running under the arrow.
                    start.linkTo(avatarId.end, margin = 10.dp)
                    end.linkTo(arrow.start, margin = 10.dp)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
            )

            // Follower count and article count, separated by a thin vertical line
            Row(
                modifier = Modifier
                    .constrainAs(countsId) {
                        // The counts row shares the name's start and end edges and sits directly
                        // below it, so both lines form one column.
                        start.linkTo(usernameId.start)
                        top.linkTo(usernameId.bottom)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(usernameId.end)
                        width = Dimension.fillToConstraints
                    }
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // pluralStringResource picks the plural form from followingCount. For example, 1
                // selects the "one" form and 5 selects "other" in English.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = followingCount.toString(),
                        color = FebTheme.colors.primaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        text = pluralStringResource(R.plurals.numberOfFollowers, followingCount),
                        color = FebTheme.colors.tertiaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                Spacer(Modifier.width(10.dp))
                // fillMaxHeight works here because the parent row is measured at
                // IntrinsicSize.Min, the height of its tallest text. The padding is applied before
                // the background, so the 1dp line stops 2dp short of the top and bottom.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .padding(vertical = 2.dp)
                        .background(FebTheme.colors.line)
                )
                Spacer(Modifier.width(10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = articleCount.toString(),
                        color = FebTheme.colors.primaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(Modifier.width(5.dp))
                    // The article label is a fixed string, so unlike the followers label it does
                    // not change with articleCount.
                    Text(
                        text = stringResource(R.string.articles),
                        color = FebTheme.colors.tertiaryText,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}
