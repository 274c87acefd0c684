/*
 * Tells Hilt which class to inject for each of five account repository interfaces in the singleton
 * component. Each @Binds method aliases an interface to its Default implementation and never
 * builds an instance itself.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.account.repository.AccountPlanRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultAccountPlanRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultFileRecycleBinRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultHideFilePasswordRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultHideFileRepository
import com.soltetec.diskpanda.core.data.account.repository.DefaultMyAccountRepository
import com.soltetec.diskpanda.core.data.account.repository.FileRecycleBinRepository
import com.soltetec.diskpanda.core.data.account.repository.HideFilePasswordRepository
import com.soltetec.diskpanda.core.data.account.repository.HideFileRepository
import com.soltetec.diskpanda.core.data.account.repository.MyAccountRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the recycle-bin, hidden-file, my-account and plan bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountDataCoreModule {

    @Binds
    abstract fun bindHideFilePasswordRepository(
        repository: DefaultHideFilePasswordRepository,
    ): HideFilePasswordRepository

    /**
     * The binding adds no scope, so whether the recycle-bin repository is shared depends on the
     * scope annotation of its implementation.
     */
    @Binds
    abstract fun bindFileRecycleBinRepository(
        repository: DefaultFileRecycleBinRepository,
    ): FileRecycleBinRepository

    /**
     * HideFileRepository resolves to DefaultHideFileRepository, a separate interface from the
     * hidden-file password binding above.
     */
    @Binds
    abstract fun bindHideFileRepository(
        repository: DefaultHideFileRepository,
    ): HideFileRepository

    /**
     * MyAccountRepository resolves to DefaultMyAccountRepository.
     */
    @Binds
    abstract fun bindMyAccountRepository(
        repository: DefaultMyAccountRepository,
    ): MyAccountRepository

    /**
     * A second binding for AccountPlanRepository in the same component would fail the build as a
     * duplicate.
     */
    @Binds
    abstract fun bindAccountPlanRepository(
        repository: DefaultAccountPlanRepository,
    ): AccountPlanRepository
}
