/*
 * Reads the follower user list from a Hilt-provided FollowRecentViewModel as lifecycle-aware state
 * and emits a padded row only when that list has entries, while a second composable wraps that
 * same row in FebTheme.
 */
@file:JvmName("ComposableSingletonsFollowRecentActivityKt")
package com.soltetec.diskpanda.compose.ui.follow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.compose.theme.FebTheme

@Composable
fun renderFollowerRow() {
    val viewMode: FollowRecentViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each new list value recomposes
    // this function.
    val user = viewMode.followerUserList.collectAsStateWithLifecycle()
    val lists = user.value
    // An empty list emits nothing, so no padding space is taken.
    if (lists.isNotEmpty()) {
        Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        }
    }
}

@Composable
fun renderThemedFollowRecent() {
    FebTheme {
        renderFollowerRow()
    }
}
