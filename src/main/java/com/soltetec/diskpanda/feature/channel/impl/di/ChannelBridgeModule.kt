/*
 * Wires the channel feature's bridge interfaces to their implementations in the app-wide Hilt
 * singleton component. Each abstract @Binds method takes one implementation class and returns the
 * interface. From that, Dagger records at compile time that requests for the interface are served
 * by that class, and no code runs for the methods themselves. Dagger builds each implementation
 * from its own injectable constructor. Whether one instance is shared or a new one is made per
 * injection depends on scope annotations on those classes, since @Binds adds no scope. Each
 * interface may be bound only once in the component, so a second binding for any of these keys
 * elsewhere fails the build.
 */
package com.soltetec.diskpanda.feature.channel.impl.di

import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkUidProvider
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleSettingsPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleTtsSettingsPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiScopeLoadingPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatAttachmentHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatFileIconPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageFileOpenPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageSignalPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatNavigationPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatTimeFormatterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelImageCompressionPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNoticeXPopupPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNotifier
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileLinkHintPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfilePlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileXPopupPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewBillingPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelShareHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePreferencesPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerEnginePort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerLocalEnginePlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerPresenterLifecyclePort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerSpeechCallbackPort
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsVoiceCachePort
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelAccountPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelArticleSettingsPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelArticleTtsSettingsPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelBridgeUiScopeLoadingPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChatAttachmentHostPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChatFileIconPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChatMessageFileOpenPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChatMessageSignalPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChatNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelChatTimeFormatterPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelImageCompressionPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileFollowNoticeXPopupPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileFollowNotifierImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileLinkHintPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfilePlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileRefreshPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelProfileXPopupPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelPublishFileSelectPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelRenewBillingPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelRenewHostPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelShareHostPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelStorePlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelStorePreferencesPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.FebBoxNetworkGroupIdProviderImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.FebBoxNetworkUidProviderImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.SubCoverPlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.TtsControllerEnginePortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.TtsControllerLocalEnginePlatformPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.TtsControllerPresenterLifecyclePortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.TtsControllerSpeechCallbackPortImpl
import com.soltetec.diskpanda.feature.channel.impl.bridge.TtsVoiceCachePortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelBridgeModule {

    @Binds
    abstract fun bindChannelAccountPort(impl: ChannelAccountPortImpl): ChannelAccountPort

    /**
     * The parameter type must be a subtype of the return type. Dagger checks this, so changing the
     * supertype of SubCoverPlatformPortImpl surfaces as a build error here.
     */
    @Binds
    abstract fun bindSubCoverPlatformPort(impl: SubCoverPlatformPortImpl): SubCoverPlatformPort

    /**
     * Each TTS-related port below maps to a separate implementation class, so consumers depend
     * only on the interface they need. Any state those implementations share must come from their
     * own dependencies.
     */
    @Binds
    abstract fun bindTtsControllerPresenterLifecyclePort(
        impl: TtsControllerPresenterLifecyclePortImpl
    ): TtsControllerPresenterLifecyclePort
    @Binds
    abstract fun bindTtsControllerLocalEnginePlatformPort(
        impl: TtsControllerLocalEnginePlatformPortImpl
    ): TtsControllerLocalEnginePlatformPort

    /**
     * Binding is keyed by exact type. Code that asks for TtsControllerSpeechCallbackPortImpl
     * directly bypasses this mapping and gets the class through its own constructor.
     */
    @Binds
    abstract fun bindTtsControllerSpeechCallbackPort(
        impl: TtsControllerSpeechCallbackPortImpl,
    ): TtsControllerSpeechCallbackPort

    /**
     * The article settings port and the article TTS settings port below are distinct keys.
     * Injecting one never supplies the other.
     */
    @Binds
    abstract fun bindChannelArticleSettingsPort(impl: ChannelArticleSettingsPortImpl): ChannelArticleSettingsPort

    @Binds
    abstract fun bindChannelArticleTtsSettingsPort(
        impl: ChannelArticleTtsSettingsPortImpl,
    ): ChannelArticleTtsSettingsPort

    @Binds
    abstract fun bindTtsVoiceCachePort(impl: TtsVoiceCachePortImpl): TtsVoiceCachePort

    /**
     * Consumers of image compression see only the interface, so another implementation can be
     * substituted by changing just this parameter type.
     */
    @Binds
    abstract fun bindChannelImageCompressionPlatformPort(
        impl: ChannelImageCompressionPlatformPortImpl,
    ): ChannelImageCompressionPlatformPort

    @Binds
    abstract fun bindTtsControllerEnginePort(impl: TtsControllerEnginePortImpl): TtsControllerEnginePort

    /**
     * The chat ports from here down to the message signal port are resolved through the api.bridge
     * interfaces. This module ties them to the impl.bridge classes.
     */
    @Binds
    abstract fun bindChannelChatNavigationPlatformPort(
        impl: ChannelChatNavigationPlatformPortImpl,
    ): ChannelChatNavigationPlatformPort

    @Binds
    abstract fun bindChannelPublishFileSelectPort(
        impl: ChannelPublishFileSelectPortImpl,
    ): ChannelPublishFileSelectPort

    @Binds
    abstract fun bindChannelChatAttachmentHostPort(
        impl: ChannelChatAttachmentHostPortImpl,
    ): ChannelChatAttachmentHostPort

    @Binds
    abstract fun bindChannelChatFileIconPort(
        impl: ChannelChatFileIconPortImpl,
    ): ChannelChatFileIconPort

    @Binds
    abstract fun bindChannelChatMessageFileOpenPort(
        impl: ChannelChatMessageFileOpenPortImpl,
    ): ChannelChatMessageFileOpenPort

    @Binds
    abstract fun bindChannelChatTimeFormatterPort(
        impl: ChannelChatTimeFormatterPortImpl,
    ): ChannelChatTimeFormatterPort

    @Binds
    abstract fun bindChannelChatMessageSignalPort(
        impl: ChannelChatMessageSignalPortImpl,
    ): ChannelChatMessageSignalPort

    @Binds
    abstract fun bindChannelShareHostPort(
        impl: ChannelShareHostPortImpl,
    ): ChannelShareHostPort

    /**
     * Renew billing and renew host are bound as separate keys. A class that needs both must inject
     * both, even if one implementation could cover each role.
     */
    @Binds
    abstract fun bindChannelRenewBillingPort(
        impl: ChannelRenewBillingPortImpl,
    ): ChannelRenewBillingPort

    @Binds
    abstract fun bindChannelRenewHostPort(
        impl: ChannelRenewHostPortImpl,
    ): ChannelRenewHostPort

    /**
     * The store platform port and the store preferences port each get their own implementation
     * class. Dagger shares nothing between them unless those classes declare a common scoped
     * dependency.
     */
    @Binds
    abstract fun bindChannelStorePlatformPort(
        impl: ChannelStorePlatformPortImpl,
    ): ChannelStorePlatformPort

    @Binds
    abstract fun bindChannelStorePreferencesPlatformPort(
        impl: ChannelStorePreferencesPlatformPortImpl,
    ): ChannelStorePreferencesPlatformPort

    @Binds
    abstract fun bindChannelProfilePlatformPort(
        impl: ChannelProfilePlatformPortImpl,
    ): ChannelProfilePlatformPort

    @Binds
    abstract fun bindChannelProfileLinkHintPlatformPort(
        impl: ChannelProfileLinkHintPlatformPortImpl,
    ): ChannelProfileLinkHintPlatformPort

    @Binds
    abstract fun bindChannelProfileFollowNoticeXPopupPlatformPort(
        impl: ChannelProfileFollowNoticeXPopupPlatformPortImpl,
    ): ChannelProfileFollowNoticeXPopupPlatformPort

    @Binds
    abstract fun bindChannelProfileXPopupPort(
        impl: ChannelProfileXPopupPortImpl,
    ): ChannelProfileXPopupPort

    @Binds
    abstract fun bindChannelProfileRefreshPort(
        impl: ChannelProfileRefreshPortImpl,
    ): ChannelProfileRefreshPort

    @Binds
    abstract fun bindChannelProfileFollowNotifier(
        impl: ChannelProfileFollowNotifierImpl,
    ): ChannelProfileFollowNotifier

    /**
     * FebBoxNetworkUidProvider comes from the core network session package, yet its binding lives
     * in this feature module. Any consumer of that core interface in the singleton graph therefore
     * receives FebBoxNetworkUidProviderImpl.
     */
    @Binds
    abstract fun bindFebBoxNetworkUidProvider(
        impl: FebBoxNetworkUidProviderImpl,
    ): FebBoxNetworkUidProvider

    /**
     * The UI-scope loading port is resolved the same way as the others. Its lifetime follows
     * whatever scope ChannelBridgeUiScopeLoadingPlatformPortImpl declares, not the
     * SingletonComponent it is installed in.
     */
    @Binds
    abstract fun bindChannelBridgeUiScopeLoadingPlatformPort(
        impl: ChannelBridgeUiScopeLoadingPlatformPortImpl,
    ): ChannelBridgeUiScopeLoadingPlatformPort
}
