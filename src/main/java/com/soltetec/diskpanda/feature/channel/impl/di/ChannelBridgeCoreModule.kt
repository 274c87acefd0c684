/*
 * Hilt module in the singleton component that maps each channel bridge interface to its
 * implementation with @Binds. Any class injecting one of these interfaces receives the matching
 * Impl, built through its @Inject constructor. @Binds adds no scope, so an Impl without a scope
 * annotation, such as ArticleStackNavEntriesRegisterHostPortImpl, is created anew for each
 * injection. Binding one of these interfaces again elsewhere in this component makes Dagger fail
 * the build with a duplicate binding.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintLegacyDialogPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNav3DispatchPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNavigationPlatformPort
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelMsgHintLegacyDialogPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelMsgHintNav3DispatchPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelMsgHintNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.FebBoxNetworkGroupIdProviderImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelToastPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelBridgeNetworkPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFileOpenHostPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelFileOpenHostPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabDisplayPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelTabDisplayPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelTabStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleMarkdownHtmlPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlViewPlatformPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleMarkdownHtmlViewPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlNavigationPlatformPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleMarkdownHtmlNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewTranslatePort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleReviewTranslatePortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewActionsPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ArticleReviewActionsPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiHostPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelBridgeUiHostPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelStackNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSearchArticleXPopupPort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelSearchArticleXPopupPortImpl
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshNotifier
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileRefreshNotifierImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the channel bridge bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelBridgeCoreModule {
    @Binds
    abstract fun bindChannelMsgHintNavigationPlatformPort(
        impl: ChannelMsgHintNavigationPlatformPortImpl,
    ): ChannelMsgHintNavigationPlatformPort

    /**
     * Binds the Nav3 dispatch port separately from the navigation port above; each hint port is
     * requested by its own interface.
     */
    @Binds
    abstract fun bindChannelMsgHintNav3DispatchPlatformPort(
        impl: ChannelMsgHintNav3DispatchPlatformPortImpl,
    ): ChannelMsgHintNav3DispatchPlatformPort

    /**
     * Binds the legacy dialog port as a third, separate hint port with its own binding.
     */
    @Binds
    abstract fun bindChannelMsgHintLegacyDialogPlatformPort(
        impl: ChannelMsgHintLegacyDialogPlatformPortImpl,
    ): ChannelMsgHintLegacyDialogPlatformPort

    /**
     * FebBoxNetworkGroupIdProvider is a core network interface, yet its implementation is bound
     * here from the channel feature, so injecting it depends on this module being installed.
     */
    @Binds
    abstract fun bindFebBoxNetworkGroupIdProvider(
        impl: FebBoxNetworkGroupIdProviderImpl,
    ): FebBoxNetworkGroupIdProvider

    /**
     * ArticleDetailReviewItem shows its translation failures through ChannelToastPort.
     */
    @Binds
    abstract fun bindChannelToastPort(impl: ChannelToastPortImpl): ChannelToastPort

    @Binds
    abstract fun bindChannelBridgeNetworkPort(impl: ChannelBridgeNetworkPortImpl): ChannelBridgeNetworkPort

    /**
     * Binds the channel's file-open host port to its implementation.
     */
    @Binds
    abstract fun bindChannelFileOpenHostPort(
        impl: ChannelFileOpenHostPortImpl,
    ): ChannelFileOpenHostPort

    @Binds
    abstract fun bindChannelTabDisplayPort(
        impl: ChannelTabDisplayPortImpl,
    ): ChannelTabDisplayPort

    /**
     * Binds the channel tab stack's entry registrar, the counterpart of the article stack
     * registrar below.
     */
    @Binds
    abstract fun bindChannelTabStackNavEntriesRegisterHostPort(
        impl: ChannelTabStackNavEntriesRegisterHostPortImpl,
    ): ChannelTabStackNavEntriesRegisterHostPort

    /**
     * ArticleStackNavEntriesRegisterHostPortImpl takes this port as its hostPort, so this binding
     * must exist for the registrar below to be built.
     */
    @Binds
    abstract fun bindArticleStackNavBindingsHostPort(
        impl: ArticleStackNavBindingsHostPortImpl,
    ): ArticleStackNavBindingsHostPort

    /**
     * This Impl also needs ArticleMarkdownHtmlPort, bound here, and the comment composer theme and
     * interaction ports.
     */
    @Binds
    abstract fun bindArticleStackNavEntriesRegisterHostPort(
        impl: ArticleStackNavEntriesRegisterHostPortImpl,
    ): ArticleStackNavEntriesRegisterHostPort

    /**
     * The registrar's MarkdownBody attaches and detaches article bodies through this port.
     */
    @Binds
    abstract fun bindArticleMarkdownHtmlPort(impl: ArticleMarkdownHtmlPortImpl): ArticleMarkdownHtmlPort

    /**
     * Binds the port whose loadInto returns an ArticleMarkdownHtmlViewSession.
     */
    @Binds
    abstract fun bindArticleMarkdownHtmlViewPlatformPort(
        impl: ArticleMarkdownHtmlViewPlatformPortImpl
    ): ArticleMarkdownHtmlViewPlatformPort

    /**
     * Binds the port that decides where links tapped in a markdown body lead: an external url, an
     * article or a channel profile.
     */
    @Binds
    abstract fun bindArticleMarkdownHtmlNavigationPlatformPort(
        impl: ArticleMarkdownHtmlNavigationPlatformPortImpl
    ): ArticleMarkdownHtmlNavigationPlatformPort

    /**
     * ArticleDetailReviewItem takes this port to translate review text into commentTranslateLang.
     */
    @Binds
    abstract fun bindArticleReviewTranslatePort(impl: ArticleReviewTranslatePortImpl): ArticleReviewTranslatePort

    /**
     * Binds the review delete, block, unblock and action-menu port.
     */
    @Binds
    abstract fun bindArticleReviewActionsPort(impl: ArticleReviewActionsPortImpl): ArticleReviewActionsPort

    @Binds
    abstract fun bindChannelBridgeUiHostPort(impl: ChannelBridgeUiHostPortImpl): ChannelBridgeUiHostPort

    /**
     * Binds the channel stack's host bindings, the counterpart of ArticleStackNavBindingsHostPort
     * for channel screens.
     */
    @Binds
    abstract fun bindChannelStackNavBindingsHostPort(
        impl: ChannelStackNavBindingsHostPortImpl,
    ): ChannelStackNavBindingsHostPort

    /**
     * Binds the channel article-search popup port.
     */
    @Binds
    abstract fun bindChannelSearchArticleXPopupPort(
        impl: ChannelSearchArticleXPopupPortImpl,
    ): ChannelSearchArticleXPopupPort

    /**
     * Binds the channel profile refresh notifier.
     */
    @Binds
    abstract fun bindChannelProfileRefreshNotifier(
        impl: ChannelProfileRefreshNotifierImpl,
    ): ChannelProfileRefreshNotifier
}
