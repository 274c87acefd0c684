/*
 * Wires each of the twenty account network data source interfaces to its client implementation for
 * Hilt's singleton component. Every @Binds method takes the implementation as its parameter and
 * returns the interface, so any class that injects the interface receives that implementation. No
 * code runs here; Dagger generates the wiring at compile time. Each implementation type must
 * itself be injectable, for example through an @Inject constructor, or the build fails. Callers
 * depend only on the interfaces, so an implementation can be swapped by changing one parameter
 * type here.
 */
package com.soltetec.diskpanda.core.network.account.di

import com.soltetec.diskpanda.core.network.account.client.FebBoxClientAccountDeviceNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientAccountPlanNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientAccountTimezoneNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientBlockListNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientChannelSubNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientChooseCleanFolderNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientCoinHistoryNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientFamilyNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientFebCoinSubNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientHideFileNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientHideFilePasswordNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientIgnoredFileFolderNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientMyAccountNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientNewsCenterNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientNotificationListNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientNotificationsNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientShareFileUpdateNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientSharedLinkFilesNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientTrafficFlowNetworkDataSource
import com.soltetec.diskpanda.core.network.account.client.FebBoxClientTransactionsNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.AccountDeviceNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.AccountPlanNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.AccountTimezoneNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.ChannelSubNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.ChooseCleanFolderNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.CoinHistoryNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.FamilyNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.FebCoinSubNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.HideFileNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.HideFilePasswordNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.IgnoredFileFolderNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.NewsCenterNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.NotificationListNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.NotificationsNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.ShareFileUpdateNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.SharedLinkFilesNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.TrafficFlowNetworkDataSource
import com.soltetec.diskpanda.core.network.account.datasource.TransactionsNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AccountNetworkModule {

    /**
     * These methods carry no scope annotation. Whether one instance is shared across injections
     * therefore depends on how each implementation class is annotated, and that is not decided
     * here.
     */
    @Binds
    abstract fun bindAccountPlanNetworkDataSource(
        impl: FebBoxClientAccountPlanNetworkDataSource
    ): AccountPlanNetworkDataSource

    /**
     * Marked internal, which in Kotlin limits who can see this declaration, but the binding it
     * creates still applies to the whole singleton graph. A public function may not take an
     * internal type as a parameter, so this modifier is needed if the implementation class is
     * internal.
     */
    @Binds
    internal abstract fun bindMyAccountNetworkDataSource(
        impl: FebBoxClientMyAccountNetworkDataSource
    ): MyAccountNetworkDataSource

    /**
     * The order of these methods has no effect on the generated graph; Dagger matches bindings by
     * return type alone, so they can be reordered freely.
     */
    @Binds
    abstract fun bindCoinHistoryNetworkDataSource(
        impl: FebBoxClientCoinHistoryNetworkDataSource
    ): CoinHistoryNetworkDataSource

    @Binds
    abstract fun bindFamilyNetworkDataSource(
        impl: FebBoxClientFamilyNetworkDataSource
    ): FamilyNetworkDataSource

    /**
     * Each return type may appear only once across the component; adding a second binder for
     * NotificationsNetworkDataSource, even in this class, stops compilation.
     */
    @Binds
    abstract fun bindNotificationsNetworkDataSource(
        impl: FebBoxClientNotificationsNetworkDataSource
    ): NotificationsNetworkDataSource

    @Binds
    abstract fun bindNotificationListNetworkDataSource(
        impl: FebBoxClientNotificationListNetworkDataSource
    ): NotificationListNetworkDataSource

    @Binds
    abstract fun bindTransactionsNetworkDataSource(
        impl: FebBoxClientTransactionsNetworkDataSource
    ): TransactionsNetworkDataSource

    @Binds
    abstract fun bindSharedLinkFilesNetworkDataSource(
        impl: FebBoxClientSharedLinkFilesNetworkDataSource
    ): SharedLinkFilesNetworkDataSource

    @Binds
    abstract fun bindAccountTimezoneNetworkDataSource(
        impl: FebBoxClientAccountTimezoneNetworkDataSource
    ): AccountTimezoneNetworkDataSource

    @Binds
    abstract fun bindAccountDeviceNetworkDataSource(
        impl: FebBoxClientAccountDeviceNetworkDataSource
    ): AccountDeviceNetworkDataSource

    /**
     * Also internal; the same visibility rule as for the account binding applies to the news
     * center implementation type.
     */
    @Binds
    internal abstract fun bindNewsCenterNetworkDataSource(
        impl: FebBoxClientNewsCenterNetworkDataSource
    ): NewsCenterNetworkDataSource

    @Binds
    abstract fun bindShareFileUpdateNetworkDataSource(
        impl: FebBoxClientShareFileUpdateNetworkDataSource
    ): ShareFileUpdateNetworkDataSource

    @Binds
    abstract fun bindBlockListNetworkDataSource(
        impl: FebBoxClientBlockListNetworkDataSource
    ): BlockListNetworkDataSource

    @Binds
    abstract fun bindHideFileNetworkDataSource(
        impl: FebBoxClientHideFileNetworkDataSource
    ): HideFileNetworkDataSource

    /**
     * Internal as well, for the same reason as the other internal binders in this class.
     */
    @Binds
    internal abstract fun bindIgnoredFileFolderNetworkDataSource(
        impl: FebBoxClientIgnoredFileFolderNetworkDataSource
    ): IgnoredFileFolderNetworkDataSource

    /**
     * Injecting ChooseCleanFolderNetworkDataSource anywhere yields the class named in the
     * parameter; replacing that class requires changing only this parameter type, not the callers.
     */
    @Binds
    abstract fun bindChooseCleanFolderNetworkDataSource(
        impl: FebBoxClientChooseCleanFolderNetworkDataSource
    ): ChooseCleanFolderNetworkDataSource

    @Binds
    abstract fun bindTrafficFlowNetworkDataSource(
        impl: FebBoxClientTrafficFlowNetworkDataSource
    ): TrafficFlowNetworkDataSource

    @Binds
    abstract fun bindFebCoinSubNetworkDataSource(
        impl: FebBoxClientFebCoinSubNetworkDataSource
    ): FebCoinSubNetworkDataSource

    @Binds
    abstract fun bindChannelSubNetworkDataSource(
        impl: FebBoxClientChannelSubNetworkDataSource
    ): ChannelSubNetworkDataSource

    /**
     * The last of four internal binders. Changing it to public would fail to compile while the
     * implementation class stays internal.
     */
    @Binds
    internal abstract fun bindHideFilePasswordNetworkDataSource(
        impl: FebBoxClientHideFilePasswordNetworkDataSource
    ): HideFilePasswordNetworkDataSource
}
