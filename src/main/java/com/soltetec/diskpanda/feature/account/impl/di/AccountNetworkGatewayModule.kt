/*
 * Tells Hilt which concrete class to supply for each account network gateway interface from the
 * core data layer, so callers depend only on the interface. Every binding is a @Binds method
 * installed in SingletonComponent and marked @Singleton, so each interface resolves to one shared
 * instance for the application's lifetime. Dagger checks at compile time that each Impl is a
 * subtype of its interface and that it can construct the Impl, so an Impl it cannot build fails
 * the build rather than the app at runtime. App code never calls these methods; Dagger generates
 * the wiring from their signatures.
 */
package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.core.data.account.source.AccountDeviceNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.AccountPlanNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.AccountTimezoneNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.AddAccountLoginNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.BlockListNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.ChannelSubNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.ChooseCleanFolderNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.CoinHistoryNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.FamilyNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.FebCoinSubNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.FileRecycleBinNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.FollowNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.HideFileNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.HideFilePasswordNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.IgnoredFileFolderNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.MyAccountNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.NewsCenterNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.NotificationListNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.NotificationsNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.SharedLinkFilesNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.TrafficFlowNetworkGateway
import com.soltetec.diskpanda.core.data.account.source.TransactionsNetworkGateway
import com.soltetec.diskpanda.feature.account.impl.bridge.network.AccountDeviceNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.AccountPlanNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.AccountTimezoneNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.AddAccountLoginNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.BlockListNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.ChannelSubNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.ChooseCleanFolderNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.CoinHistoryNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.FamilyNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.FebCoinSubNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.FileRecycleBinNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.FollowNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.HideFileNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.HideFilePasswordNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.IgnoredFileFolderNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.MyAccountNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.NewsCenterNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.NotificationListNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.NotificationsNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.ShareFileUpdateNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.SharedLinkFilesNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.TrafficFlowNetworkGatewayImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.network.TransactionsNetworkGatewayImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds account data network gateways.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountNetworkGatewayModule {

    /**
     * Binding the same gateway interface again in another SingletonComponent module without a
     * qualifier makes Dagger report a duplicate binding at compile time, so replacing an
     * implementation means changing this line rather than adding a second module.
     */
    @Binds
    @Singleton
    abstract fun bindAccountDeviceNetworkGateway(impl: AccountDeviceNetworkGatewayImpl): AccountDeviceNetworkGateway

    @Binds
    @Singleton
    abstract fun bindTransactionsNetworkGateway(impl: TransactionsNetworkGatewayImpl): TransactionsNetworkGateway

    /**
     * Because the binding is singleton-scoped, any fields an implementation keeps are shared by
     * every caller across all screens and view models for the life of the process.
     */
    @Binds
    @Singleton
    abstract fun bindNotificationsNetworkGateway(impl: NotificationsNetworkGatewayImpl): NotificationsNetworkGateway

    /**
     * A singleton binding may depend only on unscoped or singleton bindings, so if
     * BlockListNetworkGatewayImpl started requiring a ViewModelScoped store, Dagger would reject
     * the graph.
     */
    @Binds
    @Singleton
    abstract fun bindBlockListNetworkGateway(impl: BlockListNetworkGatewayImpl): BlockListNetworkGateway

    /**
     * Dagger ignores the method and parameter names; only the parameter and return types define
     * the binding, so renaming either has no effect on injection.
     */
    @Binds
    @Singleton
    abstract fun bindCoinHistoryNetworkGateway(impl: CoinHistoryNetworkGatewayImpl): CoinHistoryNetworkGateway

    @Binds
    @Singleton
    abstract fun bindFamilyNetworkGateway(impl: FamilyNetworkGatewayImpl): FamilyNetworkGateway

    /**
     * The instance is created lazily, the first time something injects FollowNetworkGateway, not
     * when the component is built.
     */
    @Binds
    @Singleton
    abstract fun bindFollowNetworkGateway(impl: FollowNetworkGatewayImpl): FollowNetworkGateway

    /**
     * Dagger guards scoped creation with a double-checked provider, so concurrent first injections
     * from several threads still produce a single TrafficFlowNetworkGatewayImpl.
     */
    @Binds
    @Singleton
    abstract fun bindTrafficFlowNetworkGateway(impl: TrafficFlowNetworkGatewayImpl): TrafficFlowNetworkGateway

    @Binds
    @Singleton
    abstract fun bindChannelSubNetworkGateway(impl: ChannelSubNetworkGatewayImpl): ChannelSubNetworkGateway

    @Binds
    @Singleton
    abstract fun bindFebCoinSubNetworkGateway(impl: FebCoinSubNetworkGatewayImpl): FebCoinSubNetworkGateway

    /**
     * Removing a binding leaves this file compiling but fails the build wherever
     * AccountPlanNetworkGateway is injected, because Dagger then has no binding for it.
     */
    @Binds
    @Singleton
    abstract fun bindAccountPlanNetworkGateway(impl: AccountPlanNetworkGatewayImpl): AccountPlanNetworkGateway

    @Binds
    @Singleton
    abstract fun bindSharedLinkFilesNetworkGateway(impl: SharedLinkFilesNetworkGatewayImpl): SharedLinkFilesNetworkGateway

    @Binds
    @Singleton
    abstract fun bindNewsCenterNetworkGateway(impl: NewsCenterNetworkGatewayImpl): NewsCenterNetworkGateway

    /**
     * NotificationListNetworkGateway and NotificationsNetworkGateway are separate interfaces, each
     * with its own implementation and its own singleton instance.
     */
    @Binds
    @Singleton
    abstract fun bindNotificationListNetworkGateway(impl: NotificationListNetworkGatewayImpl): NotificationListNetworkGateway

    @Binds
    @Singleton
    abstract fun bindShareFileUpdateNetworkGateway(impl: ShareFileUpdateNetworkGatewayImpl): ShareFileUpdateNetworkGateway

    @Binds
    @Singleton
    abstract fun bindFileRecycleBinNetworkGateway(impl: FileRecycleBinNetworkGatewayImpl): FileRecycleBinNetworkGateway

    /**
     * All gateway bindings live in this one module, so replacing a single gateway in tests through
     * Hilt means replacing the whole module.
     */
    @Binds
    @Singleton
    abstract fun bindAddAccountLoginNetworkGateway(impl: AddAccountLoginNetworkGatewayImpl): AddAccountLoginNetworkGateway

    @Binds
    @Singleton
    abstract fun bindMyAccountNetworkGateway(impl: MyAccountNetworkGatewayImpl): MyAccountNetworkGateway

    @Binds
    @Singleton
    abstract fun bindAccountTimezoneNetworkGateway(impl: AccountTimezoneNetworkGatewayImpl): AccountTimezoneNetworkGateway

    @Binds
    @Singleton
    abstract fun bindChooseCleanFolderNetworkGateway(impl: ChooseCleanFolderNetworkGatewayImpl): ChooseCleanFolderNetworkGateway

    @Binds
    @Singleton
    abstract fun bindIgnoredFileFolderNetworkGateway(impl: IgnoredFileFolderNetworkGatewayImpl): IgnoredFileFolderNetworkGateway

    @Binds
    @Singleton
    abstract fun bindHideFilePasswordNetworkGateway(impl: HideFilePasswordNetworkGatewayImpl): HideFilePasswordNetworkGateway

    /**
     * HideFileNetworkGateway and HideFilePasswordNetworkGateway are distinct interfaces, and each
     * resolves to its own singleton implementation.
     */
    @Binds
    @Singleton
    abstract fun bindHideFileNetworkGateway(impl: HideFileNetworkGatewayImpl): HideFileNetworkGateway
}
