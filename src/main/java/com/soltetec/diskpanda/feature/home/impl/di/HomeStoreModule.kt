/*
 * Binds the home feature's three store interfaces, for the tab, the navigation items and new
 * messages, to their implementations in the bridge package, for injection across the app.
 */
package com.soltetec.diskpanda.feature.home.impl.di

import com.soltetec.diskpanda.feature.home.api.bridge.HomeNavigationItemsStore
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStore
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageStore
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeNavigationItemsStoreImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabStoreImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.NewMessageStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeStoreModule {

    @Binds
    abstract fun bindHomeTabStore(
        impl: HomeTabStoreImpl
    ): HomeTabStore

    @Binds
    abstract fun bindHomeNavigationItemsStore(
        impl: HomeNavigationItemsStoreImpl
    ): HomeNavigationItemsStore

    @Binds
    abstract fun bindNewMessageStore(
        impl: NewMessageStoreImpl
    ): NewMessageStore
}
