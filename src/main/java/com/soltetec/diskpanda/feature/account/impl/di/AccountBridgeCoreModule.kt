/*
 * Maps account-feature interfaces to their implementations in the application-wide Hilt component,
 * so any class in the singleton graph can inject the interface. Every member is an abstract @Binds
 * declaration: Dagger never calls it, it only uses the return type as the key and the parameter
 * type as the object to supply, and that type must be one Dagger can build itself, for example
 * through an @Inject constructor. Every binding is @Singleton, so the component creates each bound
 * object at most once and reuses it for all consumers. No binding depends on another's order of
 * declaration.
 */
package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.session.AccountSessionSideEffects
import com.soltetec.diskpanda.core.data.session.CompositeAccountSessionSideEffects
import com.soltetec.diskpanda.feature.account.api.bridge.AccountAppBuildInfoPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyMemberChangePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationLegacyPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountOverlayStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootArticleClickPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCleanFolderPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootCommentOpenPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootComposablePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFamilyEventPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootFileOpenPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPaymentEventPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPlanPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootQrCodePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootSpacePaymentPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootTransactionsPlatformPort
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootArticleClickPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootCleanFolderPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootCommentOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootComposablePlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootFamilyEventPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootPaymentEventPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootPlanPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootQrCodePlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootSpacePaymentPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootTransactionsPlatformPortImpl
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileOpenPort
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountHideFileOpenPortImpl
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootAccountSwitchPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootBrowserPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStartupPermissionHostsPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTabPermissionHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.UserAccountJsonPersistencePlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.UserTabHideFileGatePlatformPort
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountAppBuildInfoPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountFamilyMemberChangePlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountFamilyRuntimePortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountNavigationLegacyPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountNavigationPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountOverlayStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootAccountSwitchPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootBrowserPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootNavigationPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootToastPlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStartupPermissionHostsPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountUserTabPermissionHostPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.CameraPermissionHostPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserAccountJsonPersistencePlatformPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserAccountRegistryImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserProfileStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserTabHideFileGatePlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the account bindings the application's start needs.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class AccountBridgeCoreModule {
    /**
     * Requests for UserProfileStore get UserProfileStoreImpl; the same implementation type is
     * bound a second time, to the platform profile port, further down.
     */
    @Binds
    @Singleton
    internal abstract fun bindUserProfileStore(impl: UserProfileStoreImpl): UserProfileStore

    // The composite implementation is the single session side-effects binding.
    @Binds
    @Singleton
    abstract fun bindAccountSessionSideEffects(
        impl: CompositeAccountSessionSideEffects,
    ): AccountSessionSideEffects

    /**
     * The implementation must be a subtype of UserAccountRegistry, otherwise the build fails; the
     * check happens at compile time, not at run time.
     */
    @Binds
    @Singleton
    abstract fun bindUserAccountRegistry(
        impl: UserAccountRegistryImpl,
    ): UserAccountRegistry

    /**
     * Removing this binding turns every injection of the persistence port into a missing-binding
     * build error.
     */
    @Binds
    @Singleton
    abstract fun bindUserAccountJsonPersistencePlatformPort(
        impl: UserAccountJsonPersistencePlatformPortImpl,
    ): UserAccountJsonPersistencePlatformPort

    // UserProfileStoreImpl also serves as the platform-side user profile port.
    @Binds
    @Singleton
    internal abstract fun bindAccountUserProfilePlatformPort(
        impl: UserProfileStoreImpl,
    ): AccountUserProfilePlatformPort

    /**
     * The suppression only silences deprecation warnings raised inside this declaration, for
     * example from naming a deprecated type; it does not change the code Dagger generates.
     */
    @Binds
    @Singleton
    @Suppress("DEPRECATION")
    internal abstract fun bindAccountNavigationLegacyPlatformPort(
        impl: AccountNavigationLegacyPlatformPortImpl,
    ): AccountNavigationLegacyPlatformPort

    /**
     * Scoped to the singleton component, so the startup permission hosts port is created once for
     * the life of the application component.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStartupPermissionHostsPort(
        impl: AccountStartupPermissionHostsPortImpl,
    ): AccountStartupPermissionHostsPort

    /**
     * Any class injecting AccountNavigationPort receives this implementation; a second binding for
     * the same interface elsewhere in SingletonComponent would be a duplicate-binding build error.
     */
    @Binds
    @Singleton
    abstract fun bindAccountNavigationPort(
        impl: AccountNavigationPortImpl,
    ): AccountNavigationPort

    /**
     * The build info port is created lazily, on its first injection, and then reused.
     */
    @Binds
    @Singleton
    abstract fun bindAccountAppBuildInfoPlatformPort(
        impl: AccountAppBuildInfoPlatformPortImpl,
    ): AccountAppBuildInfoPlatformPort

    /**
     * The toast port used by the stack root resolves to this one shared instance.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootToastPlatformPort(
        impl: AccountStackRootToastPlatformPortImpl,
    ): AccountStackRootToastPlatformPort

    /**
     * The overlay stack's entry-registering host port is bound here once for the whole app.
     */
    @Binds
    @Singleton
    abstract fun bindAccountOverlayStackNavEntriesRegisterHostPort(
        impl: AccountOverlayStackNavEntriesRegisterHostPortImpl,
    ): AccountOverlayStackNavEntriesRegisterHostPort

    /**
     * Bound at singleton scope, so the family runtime port can be injected into other singletons.
     */
    @Binds
    @Singleton
    abstract fun bindAccountFamilyRuntimePort(
        impl: AccountFamilyRuntimePortImpl,
    ): AccountFamilyRuntimePort

    /**
     * The family member change port has one instance, shared by every consumer in the singleton
     * graph.
     */
    @Binds
    @Singleton
    abstract fun bindAccountFamilyMemberChangePlatformPort(
        impl: AccountFamilyMemberChangePlatformPortImpl,
    ): AccountFamilyMemberChangePlatformPort

    /**
     * The hidden-file gate port used by the user tab is bound here.
     */
    @Binds
    @Singleton
    abstract fun bindUserTabHideFileGatePlatformPort(
        impl: UserTabHideFileGatePlatformPortImpl,
    ): UserTabHideFileGatePlatformPort

    /**
     * Permission host port for the user tab, created once per application component.
     */
    @Binds
    @Singleton
    abstract fun bindAccountUserTabPermissionHostPort(
        impl: AccountUserTabPermissionHostPortImpl,
    ): AccountUserTabPermissionHostPort

    /**
     * Requests for CameraPermissionHostPort resolve to this implementation.
     */
    @Binds
    @Singleton
    abstract fun bindCameraPermissionHostPort(
        impl: CameraPermissionHostPortImpl,
    ): CameraPermissionHostPort

    /**
     * The account switch port used by the stack root; swapping the implementation type here
     * changes it at every injection site.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootAccountSwitchPlatformPort(
        impl: AccountStackRootAccountSwitchPlatformPortImpl,
    ): AccountStackRootAccountSwitchPlatformPort

    /**
     * The stack root's browser port resolves to this single implementation.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootBrowserPlatformPort(
        impl: AccountStackRootBrowserPlatformPortImpl,
    ): AccountStackRootBrowserPlatformPort

    /**
     * The stack root's navigation port is a separate key from AccountNavigationPort, so each gets
     * its own binding and instance.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootNavigationPort(
        impl: AccountStackRootNavigationPortImpl,
    ): AccountStackRootNavigationPort

    /**
     * Article-click port for the stack root, bound once.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootArticleClickPlatformPort(
        impl: AccountStackRootArticleClickPlatformPortImpl,
    ): AccountStackRootArticleClickPlatformPort

    /**
     * Comment-open port for the stack root, bound once.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootCommentOpenPlatformPort(
        impl: AccountStackRootCommentOpenPlatformPortImpl,
    ): AccountStackRootCommentOpenPlatformPort

    /**
     * Transactions port for the stack root, bound once.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootTransactionsPlatformPort(
        impl: AccountStackRootTransactionsPlatformPortImpl,
    ): AccountStackRootTransactionsPlatformPort

    /**
     * Declared internal, so this declaration is visible only within its own Kotlin module; the
     * binding itself is still part of the component graph.
     */
    @Binds
    @Singleton
    internal abstract fun bindAccountStackRootPlanPlatformPort(
        impl: AccountStackRootPlanPlatformPortImpl,
    ): AccountStackRootPlanPlatformPort

    /**
     * Space-payment port for the stack root, bound once.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootSpacePaymentPlatformPort(
        impl: AccountStackRootSpacePaymentPlatformPortImpl,
    ): AccountStackRootSpacePaymentPlatformPort

    /**
     * Clean-folder port for the stack root, bound once.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootCleanFolderPlatformPort(
        impl: AccountStackRootCleanFolderPlatformPortImpl,
    ): AccountStackRootCleanFolderPlatformPort

    /**
     * Family event port for the stack root, bound once.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootFamilyEventPlatformPort(
        impl: AccountStackRootFamilyEventPlatformPortImpl,
    ): AccountStackRootFamilyEventPlatformPort

    /**
     * QR code port for the stack root, bound once.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootQrCodePlatformPort(
        impl: AccountStackRootQrCodePlatformPortImpl,
    ): AccountStackRootQrCodePlatformPort

    /**
     * Internal, like the other internal bindings; the payment event port is created once per
     * application component.
     */
    @Binds
    @Singleton
    internal abstract fun bindAccountStackRootPaymentEventPlatformPort(
        impl: AccountStackRootPaymentEventPlatformPortImpl,
    ): AccountStackRootPaymentEventPlatformPort

    /**
     * Internal; the file-open port for the stack root is shared app-wide.
     */
    @Binds
    @Singleton
    internal abstract fun bindAccountStackRootFileOpenPlatformPort(
        impl: AccountStackRootFileOpenPlatformPortImpl,
    ): AccountStackRootFileOpenPlatformPort

    /**
     * The composable port for the stack root resolves to this single implementation.
     */
    @Binds
    @Singleton
    abstract fun bindAccountStackRootComposablePlatformPort(
        impl: AccountStackRootComposablePlatformPortImpl,
    ): AccountStackRootComposablePlatformPort

    /**
     * Hidden-file open port, bound last; declaration order has no effect in a Dagger module.
     */
    @Binds
    @Singleton
    abstract fun bindAccountHideFileOpenPort(
        impl: AccountHideFileOpenPortImpl,
    ): AccountHideFileOpenPort
}
