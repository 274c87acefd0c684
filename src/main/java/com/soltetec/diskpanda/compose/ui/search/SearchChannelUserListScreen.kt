/*
 * Shows a search result screen: a title bar with a back action above a paged list of users whose
 * data comes from the view model's pager. Each row opens that user's channel in a separate
 * activity. The list is filled by paging data that the view model builds from the keyword in this
 * destination's navigation arguments.
 */
package com.soltetec.diskpanda.compose.ui.search

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems

import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity

@Composable
fun ChannelUserListScreen(
    navigator: DestinationsNavigator,
    keyword: String
) {
    // The context is read during composition because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val viewModel: SearchChannelUserListViewModel = hiltViewModel()
    // This turns the pager flow into LazyPagingItems, which loads further pages as the list
    // scrolls and recomposes when they arrive.
    val articles = viewModel.articles.collectAsLazyPagingItems()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Going back pops this destination off the navigator's back stack.
        CommonTitleBar(
            title = stringResource(id = R.string.channel_title),
            onBackClick = { navigateBack(navigator) }
        )
        
        PagingLazyColumn(
            items = articles,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            pagingItemContent = { item: FollowUser ->
                composeChannelUserItem(context, item)
            }
        )
    }
}

private fun navigateBack(navigator: DestinationsNavigator) {
    navigator.popBackStack()
}

@Composable
private fun composeChannelUserItem(
    context: Context,
    item: FollowUser
) {
    // A null username or avatar becomes an empty string, so the row always gets non-null text. The
    // follow and article counts are passed through as they are.
    SearchUserItem(
        username = item.username ?: "",
        avatar = item.avatar ?: "",
        followCount = item.follow_count,
        articleCount = item.article_count,
        onClick = { openChannel(context, item) }
    )
}

private fun openChannel(context: Context, user: FollowUser) {
    // A null uid still starts the channel activity, with an empty string as the id.
    ChannelActivity.start(context, user.uid ?: "")
}
