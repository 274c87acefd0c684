/*
 * Binds the account store interfaces that view models consume, installing them in Hilt's
 * ViewModelComponent with @ViewModelScoped. Each view model gets its own store instance, shared by
 * everything injected into that view model and discarded when the view model is cleared; two view
 * models never share one. Implementations may depend on SingletonComponent bindings such as the
 * network gateways, because ViewModelComponent descends from it. Nothing in SingletonComponent,
 * and no activity or fragment, can inject these stores.
 */
package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerStore
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginStore
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubStore
import com.soltetec.diskpanda.feature.account.api.bridge.ChooseCleanFolderStore
import com.soltetec.diskpanda.feature.account.api.bridge.CoinHistoryStore
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyStore
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinStore
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubManageStore
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubStore
import com.soltetec.diskpanda.feature.account.api.bridge.IgnoredFileFolderStore
import com.soltetec.diskpanda.feature.account.api.bridge.MyPlanStore
import com.soltetec.diskpanda.feature.account.api.bridge.NewsCenterStore
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationListStore
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationsStore
import com.soltetec.diskpanda.feature.account.api.bridge.SortCardStore
import com.soltetec.diskpanda.feature.account.api.bridge.TeamActivityStore
import com.soltetec.diskpanda.feature.account.api.bridge.TransactionsStore
import com.soltetec.diskpanda.feature.account.api.bridge.UserCardStore
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountManagerStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.AddAccountLoginStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.ChannelSubStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.ChooseCleanFolderStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.CoinHistoryStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.FamilyStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.FebCoinStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.FebCoinSubManageStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.FebCoinSubStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.IgnoredFileFolderStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.MyPlanStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.NewsCenterStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.NotificationListStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.NotificationsStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.SortCardStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.TeamActivityStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.TransactionsStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.UserCardStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Binds account store bridges used by view models.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class AccountViewModelStoreModule {

    /**
     * Within one view model, a second dependency that also injects AccountManagerStore receives
     * this same instance, so state written through one is visible to the other.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindAccountManagerStore(impl: AccountManagerStoreImpl): AccountManagerStore

    @Binds
    @ViewModelScoped
    abstract fun bindAddAccountLoginStore(impl: AddAccountLoginStoreImpl): AddAccountLoginStore

    /**
     * ChooseCleanFolderStore is a different interface from ChooseCleanFolderNetworkGateway: the
     * store lives per view model, while that gateway is an app-wide singleton.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindChooseCleanFolderStore(impl: ChooseCleanFolderStoreImpl): ChooseCleanFolderStore

    @Binds
    @ViewModelScoped
    abstract fun bindIgnoredFileFolderStore(impl: IgnoredFileFolderStoreImpl): IgnoredFileFolderStore

    @Binds
    @ViewModelScoped
    abstract fun bindMyPlanStore(impl: MyPlanStoreImpl): MyPlanStore

    @Binds
    @ViewModelScoped
    abstract fun bindUserCardStore(impl: UserCardStoreImpl): UserCardStore

    /**
     * Removing a binding here fails the build for any view model that injects the interface,
     * because Dagger then has no binding for it.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindSortCardStore(impl: SortCardStoreImpl): SortCardStore

    @Binds
    @ViewModelScoped
    abstract fun bindFebCoinStore(impl: FebCoinStoreImpl): FebCoinStore

    @Binds
    @ViewModelScoped
    abstract fun bindFamilyStore(impl: FamilyStoreImpl): FamilyStore

    /**
     * Creation is lazy: the implementation is built only when a view model that needs it is
     * created.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindTransactionsStore(impl: TransactionsStoreImpl): TransactionsStore

    @Binds
    @ViewModelScoped
    abstract fun bindCoinHistoryStore(impl: CoinHistoryStoreImpl): CoinHistoryStore

    @Binds
    @ViewModelScoped
    abstract fun bindNotificationsStore(impl: NotificationsStoreImpl): NotificationsStore

    @Binds
    @ViewModelScoped
    abstract fun bindTeamActivityStore(impl: TeamActivityStoreImpl): TeamActivityStore

    @Binds
    @ViewModelScoped
    abstract fun bindFebCoinSubStore(impl: FebCoinSubStoreImpl): FebCoinSubStore

    /**
     * FebCoinSubStore and FebCoinSubManageStore are separate interfaces, so a view model that
     * injects both gets two independent instances.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindFebCoinSubManageStore(impl: FebCoinSubManageStoreImpl): FebCoinSubManageStore

    @Binds
    @ViewModelScoped
    abstract fun bindChannelSubStore(impl: ChannelSubStoreImpl): ChannelSubStore

    @Binds
    @ViewModelScoped
    abstract fun bindNewsCenterStore(impl: NewsCenterStoreImpl): NewsCenterStore

    /**
     * NotificationListStore and NotificationsStore are likewise distinct per-view-model instances,
     * whereas NotificationListUiMapperPort is bound as a singleton.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindNotificationListStore(impl: NotificationListStoreImpl): NotificationListStore
}
