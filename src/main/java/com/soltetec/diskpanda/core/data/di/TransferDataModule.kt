/*
 * Binds two transfer interfaces for the application component: FebTransferRepository to its
 * default in the transfer package, and the transfer preferences repository to its default in
 * transfer.repository. Each resolves to one cached instance.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.transfer.DefaultFebTransferRepository
import com.soltetec.diskpanda.core.data.transfer.FebTransferRepository
import com.soltetec.diskpanda.core.data.transfer.repository.DefaultTransferPreferencesRepository
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The two methods are independent. Either implementation can be replaced by changing only its
 * parameter type, provided the new class is injectable and implements the returned interface.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TransferDataModule {
    /**
     * Feb 传输仓库绑定。
     */
    @Binds
    @Singleton
    abstract fun bindFebTransferRepository(
        repository: DefaultFebTransferRepository,
    ): FebTransferRepository

    /** 传输偏好。 */
    @Binds
    @Singleton
    abstract fun bindTransferPreferencesRepository(
        repository: DefaultTransferPreferencesRepository,
    ): TransferPreferencesRepository
}
