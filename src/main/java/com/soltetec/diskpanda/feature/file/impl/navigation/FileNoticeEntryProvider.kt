/*
 * Registers the navigation entry for the file notice screen and turns taps on notice items into
 * navigation or file callbacks. fileNoticeEntry builds a view model from the key's fid, then
 * FileNoticeRoute wraps the three click handlers and passes them, with the caller's slots, to
 * FileNoticeScreen. A row tap opens the user activity screen when the operator has more than one
 * event that day. Otherwise the row tap, like the action tap, is routed by event type through
 * handleFileAction.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.file.api.navigation.FileNoticeNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.UserActivityNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeScreen
import com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeViewModel

/**
 * For example, an operatorTodayTotal of 2 navigates to the activity list, with a null day, type or
 * shareFid sent as an empty string. A total of 1 or less falls through to the event-type handling.
 */
private fun onNoticeItemClick(navigator: Navigator, onOpenComment: (ShareFileUpdateListItem) -> Unit, onOpenFile: (ShareFileUpdateListItem) -> Unit, item: ShareFileUpdateListItem) { if (item.operatorTodayTotal > 1) navigator.navigate(UserActivityNavKey(item.operator, item.day.orEmpty(), item.type.orEmpty(), item.shareFid.orEmpty())) else handleFileAction(onOpenComment, onOpenFile, item) }

/**
 * The operator value is turned into text with toString, so the channel callback receives a String.
 */
private fun onNoticeOperatorClick(onChannelClick: (String) -> Unit, item: ShareFileUpdateListItem) = onChannelClick(item.operator.toString())

private fun onNoticeItemAction(onOpenComment: (ShareFileUpdateListItem) -> Unit, onOpenFile: (ShareFileUpdateListItem) -> Unit, item: ShareFileUpdateListItem) = handleFileAction(onOpenComment, onOpenFile, item)

// Comment events open the comment view; other known file events open the file.
private fun handleFileAction(
    onOpenComment: (ShareFileUpdateListItem) -> Unit,
    onOpenFile: (ShareFileUpdateListItem) -> Unit,
    item: ShareFileUpdateListItem
) {
    // Any other event type, including null, matches no branch, and the tap does nothing.
    when (item.eventType) {
        "rename", "update", "add", "link_invite" -> {
            onOpenFile(item)
        }
        "file_comment" -> {
            onOpenComment(item)
        }
    }
}



/**
 * The key's fid is the only value passed to the factory when the view model is created.
 */
internal fun createFileNoticeViewModel(key: FileNoticeNavKey, factory: FileNoticeViewModel.Factory): FileNoticeViewModel = factory.create(key.fid)

fun EntryProviderScope<NavKey>.fileNoticeEntry(
    navigator: Navigator,
    title: String = "File log",
    onOpenFile: (ShareFileUpdateListItem) -> Unit,
    onOpenComment: (ShareFileUpdateListItem) -> Unit,
    onChannelClick: (String) -> Unit,
    fileIcon: @Composable () -> Unit,
    noticeListContent: @Composable (LazyPagingItems<Any>, (ShareFileUpdateListItem) -> Unit, (ShareFileUpdateListItem) -> Unit, (ShareFileUpdateListItem) -> Unit, Modifier, @Composable () -> Unit) -> Unit
) = entry<FileNoticeNavKey> { key ->
    val model = hiltViewModel<FileNoticeViewModel, FileNoticeViewModel.Factory> { factory -> createFileNoticeViewModel(key, factory) }
    // The back action passed to the screen is the navigator's goBack.
    FileNoticeRoute(model, title, navigator, navigator::goBack, onChannelClick, onOpenFile, onOpenComment, fileIcon, noticeListContent)
}

/**
 * Each handler is remembered with its inputs as keys, so recomposition reuses the same lambda
 * until the navigator or one of the callbacks changes.
 */
@Composable
private fun FileNoticeRoute(
    model: FileNoticeViewModel,
    title: String,
    navigator: Navigator,
    onBack: () -> Unit,
    onChannelClick: (String) -> Unit,
    onOpenFile: (ShareFileUpdateListItem) -> Unit,
    onOpenComment: (ShareFileUpdateListItem) -> Unit,
    fileIcon: @Composable () -> Unit,
    noticeListContent: @Composable (LazyPagingItems<Any>, (ShareFileUpdateListItem) -> Unit, (ShareFileUpdateListItem) -> Unit, (ShareFileUpdateListItem) -> Unit, Modifier, @Composable () -> Unit) -> Unit
) = FileNoticeScreen(model, title, onBack, remember(navigator, onOpenComment, onOpenFile) { { item: ShareFileUpdateListItem -> onNoticeItemClick(navigator, onOpenComment, onOpenFile, item) } }, remember(onChannelClick) { { item: ShareFileUpdateListItem -> onNoticeOperatorClick(onChannelClick, item) } }, remember(onOpenComment, onOpenFile) { { item: ShareFileUpdateListItem -> onNoticeItemAction(onOpenComment, onOpenFile, item) } }, fileIcon, noticeListContent)
