/*
 * Builds the chat screen's navigation entry by handing chatEntry a fixed sequence of callbacks,
 * each forwarding to the navigator or one of the injected ports. Profile taps push
 * ChannelProfileNavKey, article and attachment actions go through the router and attachment ports,
 * and image taps open a gallery viewer. The last callback starts two coroutines per view model
 * that listen to message signals and either refresh the current conversation or switch to another
 * peer.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatAttachmentHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageFileOpenPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageSignalPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatRouterPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.chatEntry
import compose.EntryScope

fun EntryScope.chatStackEntryWithBindings(
    navigator: Navigator,
    bridgeUiHostPort: ChannelBridgeUiHostPort,
    chatRouterPort: ChannelChatRouterPort,
    messageFileOpenPort: ChannelChatMessageFileOpenPort,
    attachmentHostPort: ChannelChatAttachmentHostPort,
    fileIconPort: ChannelChatFileIconPort,
    messageSignalPort: ChannelChatMessageSignalPort
) {
    // Callbacks are passed by position, so their order must match chatEntry's parameter list; any
    // reordering has to follow it.
    chatEntry(
        navigator,
        { uid ->
            navigator.navigate(ChannelProfileNavKey(uid))
        },
        { activity, articleDto ->
            chatRouterPort.openRestrictedArticleHint(activity, navigator, articleDto)
        },
        { activity, messageDto ->
            messageFileOpenPort.openChatMessageFile(activity, messageDto)
        },
        { context, messageDto, imageUrls ->
            val activity = bridgeUiHostPort.getActivity(context) as? FragmentActivity ?: return@chatEntry
            // Open the gallery at the tapped image, falling back to the first one
            val exactIndex = imageUrls.indexOf(messageDto.message ?: "")
            // For imageUrls [a, b, c] and a message equal to b, index 1 is shown; a message not in
            // the list gives -1 and so index 0.
            LegacyXPopupImageViewer.showGallery(activity, if (exactIndex < 0) 0 else exactIndex, imageUrls)
        },
        { nav ->
            chatRouterPort.openChooseArticle(nav)
        },
        { activity, onFileSelected ->
            attachmentHostPort.openSendCopyFileSelect(navigator, activity, onFileSelected)
        },
        { activity ->
            attachmentHostPort.openCollaborateFileSelect(navigator, activity)
        },
        { isFolder, isShared, name, extension ->
            fileIconPort.getFileIcon(isFolder, isShared, name.orEmpty(), extension.orEmpty())
        },
        {
            messageSignalPort.refresh()
        },
        { viewModel ->
            LaunchedEffect(viewModel) {
                messageSignalPort.messageArrived.collect { msg ->
                    if (msg.first == viewModel.toUid) {
                        // Only arrivals whose first element equals the open peer's toUid trigger a
                        // refresh; others are ignored.
                        viewModel.refreshNewMessages()
                    }
                }
            }

            // A separate effect is needed because collect suspends until its flow ends, so a
            // second collect in the first effect would not start until then.
            LaunchedEffect(viewModel) {
                // A request naming the peer already open does nothing; otherwise both pair values
                // are passed on to switch chats.
                messageSignalPort.openOtherChatSignals.collect { pair ->
                    if (pair.first != viewModel.toUid) {
                        viewModel.openOtherChat(pair.first, pair.second)
                    }
                }
            }
        }
    )
}
