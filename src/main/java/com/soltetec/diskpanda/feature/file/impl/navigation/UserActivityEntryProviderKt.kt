/*
 * Registers the user-activity destination. For each UserActivityNavKey it builds a
 * UserActivityViewModel with a Hilt assisted factory, using the key's operator, day, type and
 * shareFid. UserActivityRoute connects the screen's untyped item callbacks to typed handlers. Item
 * taps and file-card taps are routed by notice type to open the file or open the comments. Avatar
 * taps pass the operator to onChannelClick. fileIcon and noticeListContent go to the screen
 * unchanged.
 */
@file:JvmName("UserActivityEntryProviderKt")
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.file.api.navigation.UserActivityNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityScreen
import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityViewModel
import compose.EntryScope

public fun EntryScope.userActivityEntry(
    navigator: Navigator,
    onOpenFile: (
        ShareFileUpdateListItem
    ) -> Unit,
    onOpenComment: (
        ShareFileUpdateListItem
    ) -> Unit,
    onChannelClick: (operator: String)
    -> Unit,
    fileIcon: @Composable (Any?, Any?, Any?, Any?) -> Unit,
    noticeListContent: @Composable (LazyPagingItems<Any>, (Any) -> Unit, (Any) -> Unit, (Any) -> Unit, Modifier, @Composable (Any?, Any?, Any?, Any?) -> Unit) -> Unit
) {
    // The view-model factory lambda closes over the current key, so the model is built from that
    // key's fields.
    entry<UserActivityNavKey>({ it.toString() }) { key ->
        val model: UserActivityViewModel =
            hiltViewModel<UserActivityViewModel, UserActivityViewModel.Factory> { factory ->
                createUserActivityViewModel(key, factory)
            }
        UserActivityRoute(
            model = model,
            onBackClick = { navigator.goBack() },
            onChannelClick = onChannelClick,
            onOpenFile = onOpenFile,
            onOpenComment = onOpenComment,
            fileIcon = fileIcon,
            noticeListContent = noticeListContent
        )
    }
}

@Composable
internal fun UserActivityRoute(
    model: UserActivityViewModel,
    onBackClick: () -> Unit,
    onChannelClick: (operator: String) -> Unit,
    onOpenFile: (item: ShareFileUpdateListItem) -> Unit,
    onOpenComment: (item: ShareFileUpdateListItem) -> Unit,
    fileIcon: @Composable (Any?, Any?, Any?, Any?) -> Unit,
    noticeListContent: @Composable (LazyPagingItems<Any>, (Any) -> Unit, (Any) -> Unit, (Any) -> Unit, Modifier, @Composable (Any?, Any?, Any?, Any?) -> Unit) -> Unit
) {
    // Comment notices open the comments; other known notice types open the file.
    fun handleFileAction(item: ShareFileUpdateListItem) {
        // Matching is exact and case-sensitive. A type that is not listed, including an unknown or
        // empty string, matches no branch, so the tap does nothing.
        when (item.type) {
            "rename", "update", "add", "link_invite" -> onOpenFile(item)

            "file_comment" -> onOpenComment(item)
        }
    }

    UserActivityScreen(
        model = model,
        onBackClick = onBackClick,
        onItemClick = { item -> handleFileAction(item as ShareFileUpdateListItem) },
        onAvatarClick = { item -> onChannelClick((item as ShareFileUpdateListItem).operator.toString()) },
        onFileCardClick = { item -> handleFileAction(item as ShareFileUpdateListItem) },
        fileIcon = fileIcon,
        noticeListContent = noticeListContent
    )
}

/**
 * Named arguments copy each key field into the factory parameter of the same name.
 */
internal fun createUserActivityViewModel(key: UserActivityNavKey, factory: UserActivityViewModel.Factory) =
    factory
        .create(
            operator = key.operator,
            day = key.day,
            type = key.type,
            shareFid = key.shareFid
        )
