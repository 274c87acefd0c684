/*
 * Gives each channel screen on the navigation stack a lambda that runs in an EntryScope and passes
 * a Navigator, plus the ports that screen needs, to its stack-entry builder. The injected ports
 * are held once per instance and captured by every lambda, so all screens built from one instance
 * share the same port objects. Nothing here fixes an order of calls: each property only forwards
 * arguments and can be invoked on its own.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatAttachmentHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageFileOpenPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageSignalPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileHintPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelShareHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTtsDialogHostPort
import com.soltetec.diskpanda.feature.channel.impl.navigation.articleNoPermissionStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.channelRenewStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.rankingArticleStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.chatStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.choosePublishFilesStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.publishArticleStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.channelProfileStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.searchArticleDialogStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.subCoverStackEntryWithBindings
import com.soltetec.diskpanda.feature.channel.impl.navigation.ttsControllerStackEntryWithBindings
import javax.inject.Inject

/**
 * Every port any channel screen needs arrives here through injection. To give a screen a new
 * dependency, add it to this constructor and pass it in that screen's lambda, because the lambdas
 * take ports from nowhere else.
 */
class ChannelStackNavBindingsHostPortImpl @Inject constructor(
    private val bridgeNetworkPort: ChannelBridgeNetworkPort,
    private val bridgeUiHostPort: ChannelBridgeUiHostPort,
    private val shareHostPort: ChannelShareHostPort,
    private val fileOpenHostPort: ChannelFileOpenHostPort,
    private val chatMessageFileOpenPort: ChannelChatMessageFileOpenPort,
    private val chatAttachmentHostPort: ChannelChatAttachmentHostPort,
    private val chatMessageSignalPort: ChannelChatMessageSignalPort,
    private val chatRouterPort: ChannelChatRouterPort,
    private val chatFileIconPort: ChannelChatFileIconPort,
    private val renewRouterPort: ChannelRenewRouterPort,
    private val profileRefreshNotifier: ChannelProfileRefreshNotifier,
    private val profileHintPort: ChannelProfileHintPort,
    private val publishFileSelectPort: ChannelPublishFileSelectPort,
    private val profileXPopupPort: ChannelProfileXPopupPort,
    private val searchArticleXPopupPort: ChannelSearchArticleXPopupPort,
    private val toastPort: ChannelToastPort,
    private val ttsDialogHostPort: ChannelTtsDialogHostPort,
) : ChannelStackNavBindingsHostPort {
    /**
     * Profile takes the widest set, nine ports besides the Navigator. Its profileRefreshNotifier
     * is the same instance handed to the publish article and search dialog entries.
     */
    override val applyProfile: EntryScope.(Navigator) -> Unit = {
        channelProfileStackEntryWithBindings(
            it,
            bridgeNetworkPort = bridgeNetworkPort,
            bridgeUiHostPort = bridgeUiHostPort,
            profileHintPort = profileHintPort,
            profileXPopupPort = profileXPopupPort,
            profileRefreshNotifier = profileRefreshNotifier,
            searchArticleXPopupPort = searchArticleXPopupPort,
            toastPort = toastPort,
            shareHostPort = shareHostPort,
            fileOpenHostPort = fileOpenHostPort,
        )
    }

    /**
     * The chat ports are renamed at the call: chatMessageFileOpenPort goes in as
     * messageFileOpenPort, chatAttachmentHostPort as attachmentHostPort, and so on. The same
     * chatFileIconPort also reaches the publish article and choose publish files entries.
     */
    override val applyChat: EntryScope.(Navigator) -> Unit = {
        chatStackEntryWithBindings(
            it,
            bridgeUiHostPort = bridgeUiHostPort,
            chatRouterPort = chatRouterPort,
            messageFileOpenPort = chatMessageFileOpenPort,
            attachmentHostPort = chatAttachmentHostPort,
            fileIconPort = chatFileIconPort,
            messageSignalPort = chatMessageSignalPort,
        )
    }

    /**
     * Only the renew router port is forwarded, so this builder receives no network or UI host port
     * from here.
     */
    override val applyChannelRenew: EntryScope.(Navigator) -> Unit = {
        channelRenewStackEntryWithBindings(
            it,
            renewRouterPort = renewRouterPort,
        )
    }

    /**
     * Only the Navigator is passed. If this screen later needs a port, it has to be injected into
     * the constructor before it can be forwarded.
     */
    override val applyRankingArticle: EntryScope.(Navigator) -> Unit = {
        rankingArticleStackEntryWithBindings(it)
    }

    /**
     * Combines the refresh notifier, the publish file select port, the UI host port and the chat
     * file icon port, so picking files and refreshing the profile go through the same instances
     * the other entries use.
     */
    override val applyPublishArticle: EntryScope.(Navigator) -> Unit = {
        publishArticleStackEntryWithBindings(
            it,
            profileRefreshNotifier = profileRefreshNotifier,
            publishFileSelectPort = publishFileSelectPort,
            bridgeUiHostPort = bridgeUiHostPort,
            fileIconPort = chatFileIconPort,
        )
    }

    /**
     * Gets the same network, UI host, refresh, file open, search popup and toast ports as the
     * profile entry, but not the share, hint or profile popup ports.
     */
    override val applySearchArticleDialog: EntryScope.(Navigator) -> Unit = {
        searchArticleDialogStackEntryWithBindings(
            it,
            bridgeNetworkPort = bridgeNetworkPort,
            bridgeUiHostPort = bridgeUiHostPort,
            profileRefreshNotifier = profileRefreshNotifier,
            fileOpenHostPort = fileOpenHostPort,
            searchArticleXPopupPort = searchArticleXPopupPort,
            toastPort = toastPort,
        )
    }

    /**
     * The TTS dialog host port is passed under the builder's name dialogHostPort.
     */
    override val applyTtsController: EntryScope.(Navigator) -> Unit = {
        ttsControllerStackEntryWithBindings(
            it,
            dialogHostPort = ttsDialogHostPort,
        )
    }

    /**
     * Like the ranking entry, this one forwards only the Navigator.
     */
    override val applyArticleNoPermission: EntryScope.(Navigator) -> Unit = {
        articleNoPermissionStackEntryWithBindings(it)
    }

    /**
     * Receives the same publishFileSelectPort instance as the publish article entry, so both
     * builders work with one shared selection port.
     */
    override val applyChoosePublishFiles: EntryScope.(Navigator) -> Unit = {
        choosePublishFilesStackEntryWithBindings(
            it,
            publishFileSelectPort = publishFileSelectPort,
            fileIconPort = chatFileIconPort,
        )
    }

    /**
     * publishFileSelectPort is passed as fileSelectPort. This is the third entry sharing that one
     * instance.
     */
    override val applySubCover: EntryScope.(Navigator) -> Unit = {
        subCoverStackEntryWithBindings(
            it,
            fileSelectPort = publishFileSelectPort,
        )
    }
}
