/*
 * Registers how NotificationsNavKey is rendered. It gets a NotificationsViewModel from Hilt and
 * builds NotificationsScreen with a back action and a factory that creates one
 * NotificationListScreen for each notification type. Every click callback, the navigator and the
 * fileIcon slot pass unchanged into each list, so the caller decides what tapping any notification
 * does.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.NotificationsNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreen
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreen
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsViewModel

/**
 * Notifications entry provider function for Navigation 3.
 * This function defines how to render the NotificationsNavKey.
 */
fun EntryProviderScope<NavKey>.notificationsEntry(
    navigator: Navigator,
    onFileClick: (ShareFileNotice, String, Boolean, Boolean) -> Unit,
    onArticleClick: (String, UserArticle) -> Unit,
    onMediaClick: (String, String, Int) -> Unit,
    onActorClick: (String, String) -> Unit,
    onFamilyInviteClick: (String, String, String, String) -> Unit,
    onCommentClick: (String, ShareFileNotice) -> Unit,
    onChannelClick: (String) -> Unit,
    fileIcon: @Composable (String, Boolean, String) -> Unit
) {
    entry<NotificationsNavKey> {
        // The view model is resolved inside the entry's composable content and passed to the
        // screen explicitly.
        val viewModel: NotificationsViewModel = hiltViewModel()
        // Arguments are positional, so they must keep NotificationsScreen's order: back action,
        // list factory, Modifier, view model.
        NotificationsScreen(navigator::goBack, { type -> NotificationListScreen(type, navigator, onFileClick, onArticleClick, onMediaClick, onActorClick, onFamilyInviteClick, onCommentClick, onChannelClick, fileIcon) }, Modifier, viewModel)
    }
}
