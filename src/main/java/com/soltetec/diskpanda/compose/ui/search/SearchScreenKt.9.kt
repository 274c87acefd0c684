@file:JvmName("SearchScreenKt")

package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.compose.ui.common.composables.SearchFileTextField
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.util.SearchFileSharedElementKey
import com.soltetec.diskpanda.model.FollowUser

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun TopSearch(
    sharedTransitionScope: SharedTransitionScope,
    isImePresent: Boolean,
    hint: String,
    query: String,
    onQueryChanged: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onBackButtonClicked: () -> Unit,
    onSearchTriggered: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        SearchFileTextField(
            text = query,
            onQueryChanged = onQueryChanged,
            onSubmit = onSubmit,
            modifier = with(sharedTransitionScope) {
                // Pairs this field with the element holding an equal SearchFileSharedElementKey on
                // the screen being navigated from, so the field moves across instead of
                // reappearing. The weight(1f) after it gives the field all width the cancel text
                // and spacers leave.
                Modifier.sharedElement(
                    rememberSharedContentState(key = SearchFileSharedElementKey()),
                    animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!
                )
            }.weight(1f),
            onSearchTriggered = onSearchTriggered,
            isImePresent = isImePresent,
            hint = hint
        )
        Spacer(modifier = Modifier.width(5.dp))
        val localNavAnimatedVisibilityScope =
            LocalNavAnimatedVisibilityScope.current!!
        with(sharedTransitionScope) {
            with(localNavAnimatedVisibilityScope) {
                BodyMainText(
                    text = stringResource(id = com.android.resources.R.string.cancel),
                    modifier = Modifier
                        .renderInSharedTransitionScopeOverlay(zIndexInOverlay = 3f)
                        .animateEnterExit(
                            enter = scaleIn(animationSpec = tween(durationMillis = 300, delayMillis = 300)),
                            exit = scaleOut(animationSpec = tween(durationMillis = 20))
                        )
                        .clickable(onClick = onBackButtonClicked)
                        .padding(horizontal = 5.dp, vertical = 5.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                    autoWrap = true,
                )
            }
        }
        Spacer(modifier = Modifier.width(5.dp))
    }
}

@Composable
private fun UserResult(
    users: List<FollowUser>,
    totalCount: Int,
    onUserClick: (FollowUser) -> Unit,
    onViewAllClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        users.forEachIndexed { index, user ->
            key(user.uid ?: "") {
                SearchUserItem(
                    user.username ?: "",
                    user.avatar ?: "",
                    user.follow_count,
                    user.article_count,
                    { onUserClick(user) }
                )
                // Puts the 12 dp gap only between rows, never after the last one.
                if (index < users.size - 1) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
        // Uses totalCount, not users.size, so "view all" appears whenever the total is 3 or more,
        // however many rows are passed in.
        if (totalCount > 2) {
            Spacer(modifier = Modifier.height(12.dp))
            AlphaBtn(
                stringResource(com.android.resources.R.string.all_num_channels, totalCount),
                Modifier.clickable(onClick = onViewAllClick)
            )
        }
    }
}
