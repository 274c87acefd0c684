/*
 * Binds each main-feature bridge interface to its implementation in the application-wide
 * component. Each binding is @Singleton, so every injection site shares one instance per
 * interface. For example, UserTabStackNavEntriesRegisterHostPortImpl receives the same
 * UserTabStackNavEntriesHostPortImpl that any other consumer gets.
 */
package com.soltetec.diskpanda.feature.main.impl.di

import com.soltetec.diskpanda.feature.main.api.bridge.MessageHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MessageRefreshPort
import com.soltetec.diskpanda.feature.main.api.bridge.MessageShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MessageUiPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabActionsPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabNavigationPlatformPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiPort
import com.soltetec.diskpanda.feature.main.impl.bridge.MessageHostPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.MessageRefreshPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.MessageShellNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.MessageUiPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.UserHostPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.UserTabActionsPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.UserTabNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.UserTabStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.UserTabStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.main.impl.bridge.UserTabUiPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MainBridgeModule {
    @Binds
    @Singleton
    abstract fun bindMessageHostPort(impl: MessageHostPortImpl): MessageHostPort

    @Binds
    @Singleton
    abstract fun bindMessageRefreshPort(impl: MessageRefreshPortImpl): MessageRefreshPort

    @Binds
    @Singleton
    abstract fun bindMessageShellNavEntriesRegisterHostPort(impl: MessageShellNavEntriesRegisterHostPortImpl): MessageShellNavEntriesRegisterHostPort

    @Binds
    @Singleton
    abstract fun bindMessageUiPort(impl: MessageUiPortImpl): MessageUiPort

    @Binds
    @Singleton
    abstract fun bindUserHostPort(impl: UserHostPortImpl): UserHostPort

    /**
     * This method is internal, like the next binding, so it is not visible outside this Kotlin
     * module. The binding itself is still part of the singleton graph.
     */
    @Binds
    @Singleton
    internal abstract fun bindUserTabActionsPort(impl: UserTabActionsPortImpl): UserTabActionsPort

    @Binds
    @Singleton
    internal abstract fun bindUserTabNavigationPlatformPort(impl: UserTabNavigationPlatformPortImpl): UserTabNavigationPlatformPort

    /**
     * UserTabStackNavEntriesRegisterHostPortImpl depends on this interface, so this binding must
     * stay in place for the binding below to resolve.
     */
    @Binds
    @Singleton
    abstract fun bindUserTabStackNavEntriesHostPort(impl: UserTabStackNavEntriesHostPortImpl): UserTabStackNavEntriesHostPort

    @Binds
    @Singleton
    abstract fun bindUserTabStackNavEntriesRegisterHostPort(impl: UserTabStackNavEntriesRegisterHostPortImpl): UserTabStackNavEntriesRegisterHostPort

    @Binds
    @Singleton
    abstract fun bindUserTabUiPort(impl: UserTabUiPortImpl): UserTabUiPort
}
