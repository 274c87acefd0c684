/*
 * Tells Hilt which concrete class to supply for each of eighteen account-side repository
 * interfaces, so a class that asks for, for example, TrafficFlowRepository receives a
 * DefaultTrafficFlowRepository. Each abstract @Binds method pairs one interface with one Default
 * implementation. Dagger reads these signatures at compile time and never calls them at runtime.
 * Because the module is installed in SingletonComponent, every binding is visible to the
 * application component and to all Hilt components beneath it. No state or call order is involved.
 * Dagger must be able to construct each Default class itself, or the build fails.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.account.repository.AccountCardSortPreferencesRepository
import com.soltetec.diskpanda.core.data.account.repository.AccountTimezoneRepository
import com.soltetec.diskpanda.core.data.account.repository.AddAccountLoginRepository
import com.soltetec.diskpanda.core.data.account.repository.BlockListRepository
import com.soltetec.diskpanda.core.data.account.repository.ChannelSubRepository
import com.soltetec.diskpanda.core.data.account.repository.ChooseCleanFolderRepository
import com.soltetec.diskpanda.core.data.account.repository.CoinHistoryRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultAccountCardSortPreferencesRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultAccountTimezoneRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultAddAccountLoginRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultBlockListRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultChannelSubRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultChooseCleanFolderRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultCoinHistoryRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultFamilyRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultFebCoinSubRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultFollowRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultIgnoredFileFolderRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultNewsCenterRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultNotificationListRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultNotificationsRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultSharedLinkFilesRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultTeamActivityRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultTrafficFlowRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultTransactionsRepository
import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository
import com.soltetec.diskpanda.core.data.account.repository.FebCoinSubRepository
import com.soltetec.diskpanda.core.data.account.repository.FollowRepository
import com.soltetec.diskpanda.core.data.account.repository.IgnoredFileFolderRepository
import com.soltetec.diskpanda.core.data.account.repository.NewsCenterRepository
import com.soltetec.diskpanda.core.data.account.repository.NotificationListRepository
import com.soltetec.diskpanda.core.data.account.repository.NotificationsRepository
import com.soltetec.diskpanda.core.data.account.repository.SharedLinkFilesRepository
import com.soltetec.diskpanda.core.data.account.repository.TeamActivityRepository
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository
import com.soltetec.diskpanda.core.data.account.repository.TransactionsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AccountDataModule {

    /**
     * Only the parameter's type matters to Dagger; the name repository is ignored, and the return
     * type must be a supertype of that parameter type or compilation fails.
     */
    @Binds
    abstract fun bindAddAccountLoginRepository(
        repository: DefaultAddAccountLoginRepository,
    ): AddAccountLoginRepository

    @Binds
    abstract fun bindTrafficFlowRepository(
        repository: DefaultTrafficFlowRepository,
    ): TrafficFlowRepository

    @Binds
    abstract fun bindTransactionsRepository(
        repository: DefaultTransactionsRepository,
    ): TransactionsRepository

    @Binds
    abstract fun bindCoinHistoryRepository(
        repository: DefaultCoinHistoryRepository,
    ): CoinHistoryRepository

    @Binds
    abstract fun bindIgnoredFileFolderRepository(
        repository: DefaultIgnoredFileFolderRepository,
    ): IgnoredFileFolderRepository

    @Binds
    abstract fun bindAccountTimezoneRepository(
        repository: DefaultAccountTimezoneRepository,
    ): AccountTimezoneRepository

    @Binds
    abstract fun bindTeamActivityRepository(
        repository: DefaultTeamActivityRepository,
    ): TeamActivityRepository

    /**
     * If another module installed in the same component also binds
     * AccountCardSortPreferencesRepository, Dagger reports a duplicate binding at compile time
     * instead of choosing one.
     */
    @Binds
    abstract fun bindAccountCardSortPreferencesRepository(
        repository: DefaultAccountCardSortPreferencesRepository,
    ): AccountCardSortPreferencesRepository

    @Binds
    abstract fun bindChannelSubRepository(
        repository: DefaultChannelSubRepository,
    ): ChannelSubRepository

    @Binds
    abstract fun bindSharedLinkFilesRepository(
        repository: DefaultSharedLinkFilesRepository,
    ): SharedLinkFilesRepository

    @Binds
    abstract fun bindChooseCleanFolderRepository(
        repository: DefaultChooseCleanFolderRepository,
    ): ChooseCleanFolderRepository

    /**
     * NotificationsRepository and NotificationListRepository (below) are separate interfaces with
     * separate implementations, so injecting one never yields the other.
     */
    @Binds
    abstract fun bindNotificationsRepository(
        repository: DefaultNotificationsRepository,
    ): NotificationsRepository

    @Binds
    abstract fun bindNewsCenterRepository(
        repository: DefaultNewsCenterRepository,
    ): NewsCenterRepository

    @Binds
    abstract fun bindNotificationListRepository(
        repository: DefaultNotificationListRepository,
    ): NotificationListRepository

    @Binds
    abstract fun bindFollowRepository(
        repository: DefaultFollowRepository,
    ): FollowRepository

    /**
     * The name is used exactly as it stands in both the interface and the implementation.
     */
    @Binds
    abstract fun bindFebCoinSubRepository(
        repository: DefaultFebCoinSubRepository,
    ): FebCoinSubRepository

    @Binds
    abstract fun bindFamilyRepository(
        repository: DefaultFamilyRepository,
    ): FamilyRepository

    @Binds
    abstract fun bindBlockListRepository(
        repository: DefaultBlockListRepository,
    ): BlockListRepository
}
