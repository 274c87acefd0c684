/*
 * Registers the navigation entry for a chat destination. For each ChatNavKey it creates a
 * ChatViewModel from that key, connects navigation results and an image picker to it, and renders
 * ChatScreen. Actions that need an activity are forwarded to host-supplied lambdas. The Compose
 * context is unwrapped to a FragmentActivity for these, and the action is dropped when none is
 * found. Picked images and chosen files reach the view model through the two internal helpers.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.ResultEffect
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto
import com.soltetec.diskpanda.feature.channel.api.navigation.ChatNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseMyArticleDoneResult
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFilePermissionLinkReadyResult
import com.soltetec.diskpanda.feature.channel.api.navigation.articleDetailNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.chatNavKey

fun EntryProviderScope<NavKey>.chatEntry(
    navigator: Navigator,
    onAvatarClick: (String) -> Unit,
    onRestrictedArticleClick: (FragmentActivity, articleDto: UserArticleDto) -> Unit,
    onOpenFileClick: (FragmentActivity, ChannelMessageDto) -> Unit,
    onImageClick: (Context, ChannelMessageDto, List<String>) -> Unit,
    onSendArticleClick: (Navigator) -> Unit,
    onSendCopyClick: (FragmentActivity, onFileChosen: (ChannelFilePreviewDto) -> Unit) -> Unit,
    onCollaborateClick: (FragmentActivity) -> Unit,
    getFileIcon: (isDir: Boolean, isVideo: Boolean, thumb: String?, fileName: String?) -> Any?,
    onRefreshMessage: () -> Unit,
    liveDataObserverBlock: @Composable (ChatViewModel) -> Unit
) {
    entry<ChatNavKey> { key ->
        val viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The factory receives the nav key and the store owner comes from composition, so each
        // chat entry's view model is created from its own key.
        val viewModel = hiltViewModel<ChatViewModel, ChatViewModel.Factory>(viewModelStoreOwner) { factory -> factory.create(key) }
        val context = LocalContext.current
        
        // maxItems of one matches sendPickedImages, which sends only the first path.
        val launcher = com.soltetec.diskpanda.core.ui.rememberVisualMediaPathPickerLauncher(
            maxItems = 1,
            onPathsSelected = { paths: List<String> ->
                sendPickedImages(viewModel, paths)
            }
        )
        
        // An empty rand is ignored: "" sends nothing, while "abc" calls sendArticle("abc").
        ResultEffect<ChooseMyArticleDoneResult> { it.rand.takeIf { it.isNotEmpty() }?.let { viewModel.sendArticle(it) } }
        ResultEffect<ChooseSendFilePermissionLinkReadyResult> { viewModel.sendShareLink(it.link) }

        // This runs in the same composition as ChatScreen, giving the host a hook to observe the
        // view model.
        liveDataObserverBlock(viewModel)

        // Arguments are positional, so their order must follow ChatScreen's parameters. Swapping
        // two lambdas of the same type would still compile but wire the wrong actions.
        ChatScreen(
            getFileIcon,
            Modifier,
            viewModel,
            navigator::goBack,
            onAvatarClick,
            { articleId: String -> navigator.navigate(articleDetailNavKey(articleId)) },
            { articleDto: UserArticleDto -> context.getActivity()?.let { onRestrictedArticleClick(it, articleDto) } },
            { messageDto: ChannelMessageDto -> context.getActivity()?.let { onOpenFileClick(it, messageDto) } },
            { messageDto: ChannelMessageDto, imageUrls: List<String> -> onImageClick(context, messageDto, imageUrls) },
            { onSendArticleClick(navigator) },
            {
                // When no FragmentActivity is found, the send-copy click does nothing.
                context.getActivity()?.let { activity ->
                    onSendCopyClick(activity) { fileDto ->
                        sendFileShareLink(viewModel, fileDto)
                    }
                }
            },
            { context.getActivity()?.let { onCollaborateClick(it) } },
            launcher,
            { toUid: String, username: String -> navigator.navigate(chatNavKey(toUid, username)) },
            onRefreshMessage,
        )
    }
}

// Walks the ContextWrapper chain to find the hosting FragmentActivity.
private fun Context.getActivity(): FragmentActivity? {
    var context = this
    // The loop ends either at a FragmentActivity or at the first context that is not a wrapper,
    // which yields null.
    while (context !is FragmentActivity) {
        if (context !is ContextWrapper) {
            return null
        }
        context = context.baseContext
    }
    return context
}

internal fun sendFileShareLink(viewModel: ChatViewModel, fileDto: ChannelFilePreviewDto) {
    // The share link is created for the file's fid, with the owner uid picked by fileOwnerUid from
    // the file's uid and fromUid.
    viewModel.createShareLinkAndSend(fileDto.fid, viewModel.fileOwnerUid(fileDto.uid, fileDto.fromUid))
}

internal fun sendPickedImages(viewModel: ChatViewModel, paths: List<String>) {
    // An empty list sends nothing, and any paths after the first are ignored.
    paths.firstOrNull()?.let { viewModel.sendImage(it) }
}
