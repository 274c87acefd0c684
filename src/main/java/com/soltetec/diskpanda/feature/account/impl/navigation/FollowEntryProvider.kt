/*
 * Registers and renders a screen that lists followed users or followers. followEntry maps each
 * FollowNavKey to followContent. followContent builds a FollowViewModel through a Hilt assisted
 * factory using the key's type, then hands it to FollowRoute. FollowRoute collects the paged list
 * and refreshes it whenever the model reports a follow change or a notice, unfollow, follow or
 * sort action completes. Nothing is drawn while the login provider returns false.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem
import com.soltetec.diskpanda.feature.account.api.bridge.UserArticleItem
import com.soltetec.diskpanda.feature.account.api.navigation.FollowNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowViewModel
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowingScreen
import com.soltetec.diskpanda.feature.account.impl.pages.follow.SortFollowBottomSheet

@Composable
private fun FollowRoute(
    model: FollowViewModel,
    type: Int,
    navigator: Navigator,
    isLoggedInProvider: @Composable () -> Boolean,
    onBack: () -> Unit,
    onChannelClick: (String) -> Unit,
    onArticleClick: (UserArticleItem, FollowUserItem) -> Unit
) {
    // Remembered across recompositions; the state object itself goes to SortFollowBottomSheet, not
    // just its value.
    val sortSheetVisible = remember { mutableStateOf(false) }
    val followUsersItems = model.followListSource.collectAsLazyPagingItems()

    // Keyed on model, so the collector restarts only when a different model instance arrives; each
    // emission reloads the pager from its first page.
    LaunchedEffect(model) {
        model.followChangedFlow.collect {
            followUsersItems.refresh()
        }
    }

    val isLoggedIn = isLoggedInProvider()
    // Returns before FebTheme, so a logged-out user sees an empty entry, although the paging
    // collection and change listener above are already set up.
    if (!isLoggedIn) return

    FebTheme {
        // Type 0 picks the following title; any other value, such as 1, picks the follower title.
        val title = if (type == 0) {
            stringResource(R.string.following)
        } else {
            stringResource(R.string.follower)
        }

        FollowingScreen(
            viewModel = model,
            followList = followUsersItems,
            title = title,
            onBack = onBack,
            onSortClick = { sortSheetVisible.value = true },
            noticeClick = { action, authorId ->
                model.updateNotice(authorId, action) { followUsersItems.refresh() }
            },
            cancelFollow = { _, authorId ->
                model.cancelFollow(authorId) { followUsersItems.refresh() }
            },
            followClick = { _, authorId ->
                model.followUser(authorId) { followUsersItems.refresh() }
            },
            // Receives the position of the user in the list and the id of the tapped article.
            itemClick = { userIndex, articleId ->
                val following = followUsersItems[userIndex]
                val article = following?.article_list?.firstOrNull { it.id == articleId }
                if (following != null && article != null) {
                    // The tap is dropped when the row at userIndex is still an unloaded
                    // placeholder or its article_list has no article with that id.
                    onArticleClick(article, following)
                }
            },
            onMessage = onChannelClick
        )

        if (sortSheetVisible.value) {
            // Shown only while the flag is true.
            SortFollowBottomSheet(sortSheetVisible, model.sortList) { newSort ->
                model.updateSort(newSort)
                // Refresh runs right after updateSort returns, so the reloaded pages use the new
                // sort.
                followUsersItems.refresh()
            }
        }
    }
}

fun EntryProviderScope<NavKey>.followEntry(
    navigator: Navigator,
    isLoggedInProvider: @Composable () -> Boolean,
    onChannelClick: (String) -> Unit,
    onArticleClick: (UserArticleItem, FollowUserItem) -> Unit
) {
    entry<FollowNavKey> { key ->
        followContent(navigator, isLoggedInProvider, onChannelClick, onArticleClick, key)
    }
}

@Composable
internal fun followContent(
    navigator: Navigator,
    isLoggedInProvider: @Composable () -> Boolean,
    onChannelClick: (String) -> Unit,
    onArticleClick: (UserArticleItem, FollowUserItem) -> Unit,
    key: FollowNavKey,
) {
    // key.type goes into the assisted factory, so the model loads the same list kind that the
    // title names.
    val model = hiltViewModel<FollowViewModel, FollowViewModel.Factory> { factory ->
        factory.create(key.type)
    }
    FollowRoute(
        model = model,
        type = key.type,
        navigator = navigator,
        isLoggedInProvider = isLoggedInProvider,
        onBack = navigator::goBack,
        onChannelClick = onChannelClick,
        onArticleClick = onArticleClick
    )
}
