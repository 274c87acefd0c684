/*
 * Wires each account bridge interface to one implementation class in Hilt's application-wide
 * graph, so injection sites ask only for the interface from the api package and never name the
 * impl.bridge type. Dagger reads these abstract method signatures at compile time, generates the
 * wiring, and never creates an instance of this module. Each @Binds method takes the
 * implementation as its only parameter and returns the interface it satisfies. Every binding is
 * @Singleton, so within SingletonComponent each interface resolves to one shared object for the
 * life of the application.
 */
package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder
import com.soltetec.diskpanda.core.data.session.AccountSessionSideEffects
import com.soltetec.diskpanda.core.data.session.CompositeAccountSessionSideEffects
import com.soltetec.diskpanda.feature.account.api.bridge.AccountAppBuildInfoPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCardSortPreferencePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountChannelSubRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFeedbackPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewIconPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFileRecycleBinRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFollowRefreshPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFilePasswordRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileFolderRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationLegacyPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNewsCenterRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountPrivatePasswordPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionSideEffectsPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSortCardRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSpacePaymentUiPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStartupPermissionHostsPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTimezonePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTimezonePort
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubBillingPort
import com.soltetec.diskpanda.feature.account.api.bridge.UserAccountJsonPersistencePlatformPort
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountAppBuildInfoPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountCardSortPreferencePlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountChannelSubRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountDeviceRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountFeedbackPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountFilePreviewIconPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountFilePreviewUiPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountFileRecycleBinRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountFollowRefreshPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountHideFilePasswordRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountHideFileRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountHideFileUiPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountIgnoredFileFolderRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountManagerPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountManagerRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountMyAccountPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountMyAccountRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountMyAccountUiPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountNavigationLegacyPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountNavigationPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountNewsCenterRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountNotificationRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountPrivatePasswordPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountSessionSideEffectsPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountSortCardRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountSpacePaymentUiPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStartupPermissionHostsPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountUserProfilePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountUserTimezonePlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountUserTimezonePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AddAccountLoginPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AddAccountLoginRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.FebCoinSubBillingPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.FilePreviewPageItemEncoderImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserAccountJsonPersistencePlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserAccountRegistryImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserProfileStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module binding the account feature's bridge port implementations
 * to their interfaces.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class AccountBridgeModule {
    /**
     * The parameter type decides which class Dagger builds, and the return type is the key callers
     * inject. Injecting AccountFilePreviewUiPortImpl directly is a separate key, and whether that
     * yields this same object depends on how the impl class itself is scoped.
     */
    @Binds
    @Singleton
    abstract fun bindAccountFilePreviewUiPort(
        impl: AccountFilePreviewUiPortImpl,
    ): AccountFilePreviewUiPort

    /**
     * Method order in this module has no effect: Dagger resolves each binding by its key when it
     * is requested, so regrouping or moving these methods changes nothing at runtime.
     */
    @Binds
    @Singleton
    abstract fun bindAccountIgnoredFileFolderRuntimePort(
        impl: AccountIgnoredFileFolderRuntimePortImpl,
    ): AccountIgnoredFileFolderRuntimePort

    /**
     * The scoped instance is created lazily on the first request for
     * AccountNotificationRuntimePort and cached by the component; later requests from any thread
     * get that same object.
     */
    @Binds
    @Singleton
    abstract fun bindAccountNotificationRuntimePort(
        impl: AccountNotificationRuntimePortImpl,
    ): AccountNotificationRuntimePort

    /**
     * AccountManagerPlatformPort and the AccountManagerRuntimePort bound further down are distinct
     * keys with distinct implementations, so injecting one never supplies the other.
     */
    @Binds
    @Singleton
    abstract fun bindAccountManagerPlatformPort(
        impl: AccountManagerPlatformPortImpl,
    ): AccountManagerPlatformPort

    /**
     * This is one of three MyAccount ports, with the Platform and Runtime variants below; each is
     * its own singleton, and this module shares no instance between them.
     */
    @Binds
    @Singleton
    abstract fun bindAccountMyAccountUiPort(
        impl: AccountMyAccountUiPortImpl,
    ): AccountMyAccountUiPort

    @Binds
    @Singleton
    abstract fun bindAccountMyAccountPlatformPort(
        impl: AccountMyAccountPlatformPortImpl,
    ): AccountMyAccountPlatformPort

    /**
     * If AccountUserProfilePortImpl needs constructor dependencies, each must also be bound in
     * SingletonComponent; a missing one fails the build rather than the running app.
     */
    @Binds
    @Singleton
    abstract fun bindAccountUserProfilePort(
        impl: AccountUserProfilePortImpl,
    ): AccountUserProfilePort

    @Binds
    @Singleton
    abstract fun bindAccountFeedbackPort(
        impl: AccountFeedbackPortImpl,
    ): AccountFeedbackPort

    /**
     * The impl type must be a subtype of AccountFollowRefreshPort; Dagger checks this when it
     * generates code and rejects a mismatch at compile time.
     */
    @Binds
    @Singleton
    abstract fun bindAccountFollowRefreshPort(
        impl: AccountFollowRefreshPortImpl,
    ): AccountFollowRefreshPort

    /**
     * Because the instance lives as long as the application component, any state
     * AccountDeviceRuntimePortImpl keeps in fields survives across screens and is seen by every
     * consumer.
     */
    @Binds
    @Singleton
    abstract fun bindAccountDeviceRuntimePort(
        impl: AccountDeviceRuntimePortImpl,
    ): AccountDeviceRuntimePort

    /**
     * Under this scope, any Activity or View reference stored in a field of
     * AccountSpacePaymentUiPortImpl would outlive the screen that created it.
     */
    @Binds
    @Singleton
    abstract fun bindAccountSpacePaymentUiPort(
        impl: AccountSpacePaymentUiPortImpl,
    ): AccountSpacePaymentUiPort

    @Binds
    @Singleton
    abstract fun bindAccountManagerRuntimePort(
        impl: AccountManagerRuntimePortImpl,
    ): AccountManagerRuntimePort

    /**
     * AccountUserTimezonePort and AccountUserTimezonePlatformPort, bound next, are separate keys
     * backed by separate classes, so changing one impl leaves the other binding untouched.
     */
    @Binds
    @Singleton
    abstract fun bindAccountUserTimezonePort(
        impl: AccountUserTimezonePortImpl,
    ): AccountUserTimezonePort

    @Binds
    @Singleton
    abstract fun bindAccountUserTimezonePlatformPort(
        impl: AccountUserTimezonePlatformPortImpl,
    ): AccountUserTimezonePlatformPort

    /**
     * Consumers that should not create the port at startup can inject Lazy or Provider of
     * AccountPrivatePasswordPlatformPort; with this scope, both hand back the same cached object.
     */
    @Binds
    @Singleton
    abstract fun bindAccountPrivatePasswordPlatformPort(
        impl: AccountPrivatePasswordPlatformPortImpl,
    ): AccountPrivatePasswordPlatformPort

    /**
     * Dagger reports a dependency cycle at compile time if the MyAccount impls inject each other
     * directly; a cycle through these bindings has to be broken with Lazy or Provider.
     */
    @Binds
    @Singleton
    abstract fun bindAccountMyAccountRuntimePort(
        impl: AccountMyAccountRuntimePortImpl,
    ): AccountMyAccountRuntimePort

    /**
     * Scope is per component instance, so a test that builds a fresh application component also
     * gets a fresh AccountChannelSubRuntimePortImpl with no carried-over state.
     */
    @Binds
    @Singleton
    abstract fun bindAccountChannelSubRuntimePort(
        impl: AccountChannelSubRuntimePortImpl,
    ): AccountChannelSubRuntimePort

    /**
     * This platform port and the AccountSessionSideEffects binding in AccountBridgeCoreModule are separate keys with
     * separate implementations. Code that asks for the core session side-effects type gets the
     * composite, not this port. Binding either type a second time anywhere in SingletonComponent
     * fails at compile time with a duplicate-binding error.
     */
    @Binds
    @Singleton
    abstract fun bindAccountSessionSideEffectsPlatformPort(
        impl: AccountSessionSideEffectsPlatformPortImpl,
    ): AccountSessionSideEffectsPlatformPort

    /**
     * AccountCardSortPreferencePlatformPort and AccountSortCardRuntimePort, bound below, are
     * unrelated keys to Dagger even though their names overlap; each resolves to its own class.
     */
    @Binds
    @Singleton
    abstract fun bindAccountCardSortPreferencePlatformPort(
        impl: AccountCardSortPreferencePlatformPortImpl,
    ): AccountCardSortPreferencePlatformPort

    /**
     * The login flow has two ports, platform here and runtime next, and each is cached separately,
     * so neither binding exposes the other's instance.
     */
    @Binds
    @Singleton
    abstract fun bindAddAccountLoginPlatformPort(
        impl: AddAccountLoginPlatformPortImpl,
    ): AddAccountLoginPlatformPort

    /**
     * If AddAccountLoginRuntimePortImpl injects AddAccountLoginPlatformPort, it receives the
     * singleton bound just above, not a new object.
     */
    @Binds
    @Singleton
    abstract fun bindAddAccountLoginRuntimePort(
        impl: AddAccountLoginRuntimePortImpl,
    ): AddAccountLoginRuntimePort

    /**
     * Removing this binding breaks compilation of every class that injects
     * AccountSortCardRuntimePort, because Hilt validates the whole graph when it generates the
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindAccountSortCardRuntimePort(
        impl: AccountSortCardRuntimePortImpl,
    ): AccountSortCardRuntimePort

    /**
     * This is one of three file-preview bindings, together with the UI port at the top and the
     * page-item encoder below; all three are separate keys.
     */
    @Binds
    @Singleton
    abstract fun bindAccountFilePreviewIconPlatformPort(
        impl: AccountFilePreviewIconPlatformPortImpl,
    ): AccountFilePreviewIconPlatformPort

    /**
     * The module is internal, but Hilt still collects it into the application component, so
     * consumers outside this Kotlin module can inject AccountNewsCenterRuntimePort through the
     * graph.
     */
    @Binds
    @Singleton
    abstract fun bindAccountNewsCenterRuntimePort(
        impl: AccountNewsCenterRuntimePortImpl,
    ): AccountNewsCenterRuntimePort

    /**
     * Only one binding per key is allowed in SingletonComponent, so this is the sole source of
     * AccountFileRecycleBinRuntimePort for the whole app.
     */
    @Binds
    @Singleton
    abstract fun bindAccountFileRecycleBinRuntimePort(
        impl: AccountFileRecycleBinRuntimePortImpl,
    ): AccountFileRecycleBinRuntimePort

    /**
     * Three hide-file ports follow: runtime, password runtime and UI. Each is bound to its own
     * implementation and cached on its own.
     */
    @Binds
    @Singleton
    abstract fun bindAccountHideFileRuntimePort(
        impl: AccountHideFileRuntimePortImpl,
    ): AccountHideFileRuntimePort

    /**
     * Because the password runtime port is a separate key from AccountHideFileRuntimePort, a class
     * can inject one without being given the other.
     */
    @Binds
    @Singleton
    abstract fun bindAccountHideFilePasswordRuntimePort(
        impl: AccountHideFilePasswordRuntimePortImpl,
    ): AccountHideFilePasswordRuntimePort

    /**
     * The UI port for hidden files is application-scoped like the rest, so it is the same object
     * for every screen that injects it.
     */
    @Binds
    @Singleton
    abstract fun bindAccountHideFileUiPort(
        impl: AccountHideFileUiPortImpl,
    ): AccountHideFileUiPort

    /**
     * FebCoinSubBillingPort has no Account prefix, but it comes from the same api.bridge package
     * and is bound the same way as the ports above.
     */
    @Binds
    @Singleton
    abstract fun bindFebCoinSubBillingPort(
        impl: FebCoinSubBillingPortImpl,
    ): FebCoinSubBillingPort

    /**
     * The interface comes from a core data package, while the implementation lives in this
     * feature's bridge package, so core code that injects the encoder never references the feature
     * class.
     */
    @Binds
    @Singleton
    abstract fun bindFilePreviewPageItemEncoder(
        impl: FilePreviewPageItemEncoderImpl,
    ): FilePreviewPageItemEncoder

    @Binds
    @Singleton
    abstract fun bindAccountStackRootNavEntriesRegisterHostPort(
        impl: AccountStackRootNavEntriesRegisterHostPortImpl,
    ): AccountStackRootNavEntriesRegisterHostPort
}
