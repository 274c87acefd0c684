/*
 * Exposes the account feature's api bridge interfaces by binding each to its implementation in
 * SingletonComponent with @Singleton scope, so other features depend only on the api types. One
 * instance per interface lives for the whole application, so any state a store keeps survives
 * across screens and is shared by all callers. These implementations cannot depend on
 * ViewModelScoped bindings such as the stores in the view model module; Dagger would reject the
 * graph.
 */
package com.soltetec.diskpanda.feature.account.impl.di

import com.soltetec.diskpanda.feature.account.api.bridge.ChooseTimeZoneStore
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceStore
import com.soltetec.diskpanda.feature.account.api.bridge.FollowStore
import com.soltetec.diskpanda.feature.account.api.bridge.MyBlockListStore
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationListUiMapperPort
import com.soltetec.diskpanda.feature.account.api.bridge.SpacePaymentStore
import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowStore
import com.soltetec.diskpanda.feature.account.impl.bridge.ChooseTimeZoneStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.DeviceStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.FollowStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.MyBlockListStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.NotificationListUiMapperPortImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.SpacePaymentStoreImpl
import com.soltetec.diskpanda.feature.account.impl.bridge.TrafficFlowStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds account api bridge stores and UI mapper ports.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountStoreModule {

    /**
     * NotificationListUiMapperPort is scoped the same way as the stores, so every consumer
     * receives the same mapper instance.
     */
    @Binds
    @Singleton
    abstract fun bindNotificationListUiMapperPort(impl: NotificationListUiMapperPortImpl): NotificationListUiMapperPort

    @Binds
    @Singleton
    abstract fun bindDeviceStore(impl: DeviceStoreImpl): DeviceStore

    @Binds
    @Singleton
    abstract fun bindSpacePaymentStore(impl: SpacePaymentStoreImpl): SpacePaymentStore

    @Binds
    @Singleton
    abstract fun bindTrafficFlowStore(impl: TrafficFlowStoreImpl): TrafficFlowStore

    @Binds
    @Singleton
    abstract fun bindFollowStore(impl: FollowStoreImpl): FollowStore

    @Binds
    @Singleton
    abstract fun bindChooseTimeZoneStore(impl: ChooseTimeZoneStoreImpl): ChooseTimeZoneStore

    /**
     * These interfaces differ from the ViewModel-scoped store interfaces, so a singleton store and
     * a per-view-model store never collide as duplicate bindings.
     */
    @Binds
    @Singleton
    abstract fun bindMyBlockListStore(impl: MyBlockListStoreImpl): MyBlockListStore
}
