/*
 * Maps two interfaces, the network group id store and the channel preferences repository, to their
 * Default implementations in Hilt's singleton component.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.channel.repository.ChannelPreferencesRepository
import com.soltetec.diskpanda.core.data.channel.repository.DefaultChannelPreferencesRepository
import com.soltetec.diskpanda.core.data.session.DefaultNetworkGroupIdStore
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelDataCoreModule {

    /**
     * NetworkGroupIdStore injections receive DefaultNetworkGroupIdStore, and its lifetime follows
     * that class's own scope.
     */
    @Binds
    abstract fun bindNetworkGroupIdStore(
        store: DefaultNetworkGroupIdStore,
    ): NetworkGroupIdStore

    /**
     * ChannelPreferencesRepository resolves to DefaultChannelPreferencesRepository.
     */
    @Binds
    abstract fun bindChannelPreferencesRepository(
        repository: DefaultChannelPreferencesRepository,
    ): ChannelPreferencesRepository
}
