package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey

/**
 * Registers the screen for ReplyDetailNavKey, whose UI is the caller-supplied replyDetailRoute;
 * this function only wires a view model and callbacks into it.
 */
fun EntryProviderScope<NavKey>.replyDetailEntry(
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    onGoToFileClick: (ReplyDetailNavKey) -> Unit,
    onOpenReply: (ReplyDetailNavKey, String) -> Unit,
    replyDetailRoute: @Composable (
        ReplyDetailViewModel,
        () -> Unit,
        () -> Unit,
        (String) -> Unit,
        (String) -> Unit,
    ) -> Unit,
) {
    // Each back-stack entry of this key type is drawn with its own key, so the fid and commentId
    // it carries choose the view model.
    entry<ReplyDetailNavKey> { key ->
        replyDetailContent(replyDetailRoute, navigator, onUserClick, onGoToFileClick, onOpenReply, key)
    }
}

/**
 * With fid f1 and commentId c2 the view model key becomes reply_detail_f1_c2, so a different
 * thread gets a separate instance.
 */
@Composable
internal fun replyDetailContent(
    replyDetailRoute: @Composable (
        ReplyDetailViewModel,
        () -> Unit,
        () -> Unit,
        (String) -> Unit,
        (String) -> Unit,
    ) -> Unit,
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    onGoToFileClick: (ReplyDetailNavKey) -> Unit,
    onOpenReply: (ReplyDetailNavKey, String) -> Unit,
    key: ReplyDetailNavKey,
) {
    // One view model per reply thread, created through the assisted factory
    val viewModel = hiltViewModel<ReplyDetailViewModel, ReplyDetailViewModel.Factory>(
        key = "reply_detail_${key.fid}_${key.commentId}",
    ) { factory -> factory.create(key) }
    // Arguments follow the route's positional order; swapping the two String callbacks would still
    // compile but misroute taps, and opening reply c7 calls onOpenReply(key, c7).
    replyDetailRoute(
        viewModel,
        navigator::goBack,
        { onGoToFileClick(key) },
        onUserClick,
        { commentId -> onOpenReply(key, commentId) },
    )
}
