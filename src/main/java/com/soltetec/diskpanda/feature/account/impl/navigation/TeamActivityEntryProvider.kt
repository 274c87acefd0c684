/*
 * Registers the team activity destination with the EntryScope, so a TeamActivityNavKey renders
 * TeamActivityScreen. All click handlers and the file icon renderer come from the caller and are
 * passed through unchanged. Back navigation is the only behaviour taken from the Navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.navigation.TeamActivityNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityScreen
import compose.EntryScope

/**
 * The key instance is ignored, so every TeamActivityNavKey renders the same screen, and its
 * toString() result is passed to addEntryProvider.
 */
fun EntryScope.teamActivityEntry(
    navigator: Navigator,
    onUserActivityClick: (ShareFileUpdateListItem) -> Unit,
    onChannelClick: (String) -> Unit,
    onOpenFile: (Any) -> Unit,
    fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit,
) = addEntryProvider(
    TeamActivityNavKey::class,
    { it.toString() },
    { emptyMap() },
    { _: TeamActivityNavKey ->
        TeamActivityScreen(
            onBackClick = navigator::goBack,
            onUserActivityClick = onUserActivityClick,
            onChannelClick = onChannelClick,
            onOpenFile = onOpenFile,
            fileIcon = fileIcon,
        )
    },
)
