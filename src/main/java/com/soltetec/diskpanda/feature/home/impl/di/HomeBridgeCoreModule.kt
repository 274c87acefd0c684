/*
 * Binds the home feature's port interfaces, plus the main feature's tab screen and bottom-bar
 * ports, to their implementations in the app-wide singleton component, so any class injecting one
 * of these interfaces receives the matching Impl. Each function is a @Binds declaration that
 * Dagger reads to build the graph and never calls at runtime. No binding here carries a scope
 * annotation, so whether one instance is shared depends only on the implementation class. The
 * navigation-entry ports come as separate register ports and host ports, each bound on its own, so
 * a consumer can ask for either interface independently.
 */
package com.soltetec.diskpanda.feature.home.impl.di

import com.soltetec.diskpanda.feature.home.api.bridge.HomeStackRootNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeStackRootNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeSubpagesStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.MainTabBottomBarHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.MainTabScreenHostPortImpl
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabBottomBarHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabScreenHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeSubpagesStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.home.api.repository.HomeFileListRepository
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeFileListRepository
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPort
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageHostPort
import com.soltetec.diskpanda.feature.home.impl.bridge.NewMessageHostPortImpl
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileClickPlatformPort
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabFileClickPlatformPortImpl
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionPort
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabNotificationPermissionPortImpl
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabPlatformPort
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabPlatformPortImpl
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileQueryPort
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabOfflineFileQueryPortImpl
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileOpenHostPort
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabOfflineFileOpenHostPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the home bridge bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class HomeBridgeCoreModule {
    /**
     * This interface belongs to the main feature's api package but is bound in the home feature.
     * The main feature must not also bind it, or the component has duplicate bindings.
     */
    @Binds
    abstract fun bindMainTabScreenHostPort(
        impl: MainTabScreenHostPortImpl
    ): MainTabScreenHostPort

    /**
     * This is another main-feature interface bound here, under the same single-binding rule as the
     * screen port. The function is internal, so only code in this Kotlin module can refer to it by
     * name, while injecting the interface works anywhere in the component.
     */
    @Binds
    internal abstract fun bindMainTabBottomBarHostPort(
        impl: MainTabBottomBarHostPortImpl
    ): MainTabBottomBarHostPort

    @Binds
    abstract fun bindHomeStackRootNavEntriesRegisterHostPort(
        impl: HomeStackRootNavEntriesRegisterHostPortImpl
    ): HomeStackRootNavEntriesRegisterHostPort

    @Binds
    abstract fun bindHomeSubpagesStackNavEntriesRegisterHostPort(
        impl: HomeSubpagesStackNavEntriesRegisterHostPortImpl
    ): HomeSubpagesStackNavEntriesRegisterHostPort

    /**
     * The implementation of the subpages host port lives in the navigation package, unlike the
     * register port bound just above it, whose implementation sits in the bridge package.
     */
    @Binds
    abstract fun bindHomeSubpagesStackNavEntriesHostPort(
        impl: HomeSubpagesStackNavEntriesHostPortImpl
    ): HomeSubpagesStackNavEntriesHostPort

    /**
     * Every injection of HomeFileListRepository in this component resolves to
     * DefaultHomeFileListRepository, so changing the data source means changing only this line.
     */
    @Binds
    abstract fun bindHomeFileListRepository(
        impl: DefaultHomeFileListRepository
    ): HomeFileListRepository

    @Binds
    internal abstract fun bindHomeTabStackNavEntriesHostPort(
        impl: HomeTabStackNavEntriesHostPortImpl
    ): HomeTabStackNavEntriesHostPort

    @Binds
    abstract fun bindHomeTabStackNavEntriesRegisterHostPort(
        impl: HomeTabStackNavEntriesRegisterHostPortImpl
    ): HomeTabStackNavEntriesRegisterHostPort

    /**
     * Both the interface and the implementation come from the home impl navigation package. This
     * binding therefore serves code that depends on the home implementation rather than on its
     * api.
     */
    @Binds
    abstract fun bindHomeStackRootNavBindingsHostPort(
        impl: HomeStackRootNavBindingsHostPortImpl
    ): HomeStackRootNavBindingsHostPort

    /**
     * NewMessageHostPort is declared in the home api, but its binding function is internal. The
     * method name stays hidden outside this module, while injection of the interface still works
     * across the component.
     */
    @Binds
    internal abstract fun bindNewMessageHostPort(
        impl: NewMessageHostPortImpl
    ): NewMessageHostPort

    @Binds
    abstract fun bindHomeTabFileClickPlatformPort(
        impl: HomeTabFileClickPlatformPortImpl
    ): HomeTabFileClickPlatformPort

    @Binds
    abstract fun bindHomeTabNotificationPermissionPort(
        impl: HomeTabNotificationPermissionPortImpl
    ): HomeTabNotificationPermissionPort

    @Binds
    abstract fun bindHomeTabPlatformPort(
        impl: HomeTabPlatformPortImpl
    ): HomeTabPlatformPort

    @Binds
    abstract fun bindHomeTabOfflineFileQueryPort(
        impl: HomeTabOfflineFileQueryPortImpl
    ): HomeTabOfflineFileQueryPort

    @Binds
    abstract fun bindHomeTabOfflineFileOpenHostPort(
        impl: HomeTabOfflineFileOpenHostPortImpl
    ): HomeTabOfflineFileOpenHostPort
}
