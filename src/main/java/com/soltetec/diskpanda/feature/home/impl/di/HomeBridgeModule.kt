package com.soltetec.diskpanda.feature.home.impl.di

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFileListRemoteDataSource
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryListRemoteDataSource
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryIconPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeOpenShareNoticeRouterPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeStackRootNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabDirectoryPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileClickPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabLegacyFileOpenPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemMapperPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileOpenHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileQueryPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoConfigPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTrafficHintPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabVideoPlayPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageUiPort
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryListRepository
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryRepository
import com.soltetec.diskpanda.feature.home.api.repository.HomeFileListRepository
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeDirectoryIconPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeOpenShareNoticeRouterPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeStackRootNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeSubpagesStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabDirectoryPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabFileClickPlatformPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabLegacyFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabListItemMapperPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabNotificationPermissionHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabNotificationPermissionPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabOfflineFileOpenHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabOfflineFileQueryPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabPlatformPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabTopInfoConfigPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabTrafficHintPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabUiPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabVideoPlayPlatformPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.MainTabBottomBarHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.NewMessageHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.NewMessageUiPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.network.DefaultHomeDirectoryFileListRemoteDataSource
import com.soltetec.diskpanda.feature.home.impl.bridge.network.DefaultHomeDirectoryListRemoteDataSource
import com.soltetec.diskpanda.feature.home.impl.bridge.network.DefaultHomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.feature.home.impl.bridge.source.DefaultHomeDirectoryFilesDataSource
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeDirectoryListRepository
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeDirectoryRepository
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeFileListRepository
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPort
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeSubpagesStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabStackNavEntriesHostPortImpl
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabBottomBarHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeBridgeModule {

    @Binds
    abstract fun bindHomeTabStackNavEntriesHostPort(
        impl: HomeTabStackNavEntriesHostPortImpl
    ): HomeTabStackNavEntriesHostPort

    @Binds
    abstract fun bindHomeTabStackNavEntriesRegisterHostPort(
        impl: HomeTabStackNavEntriesRegisterHostPortImpl
    ): HomeTabStackNavEntriesRegisterHostPort

    @Binds
    abstract fun bindHomeStackRootNavEntriesRegisterHostPort(
        impl: HomeStackRootNavEntriesRegisterHostPortImpl
    ): HomeStackRootNavEntriesRegisterHostPort

    /**
     * The interface here comes from the impl navigation package, not the api bridge package. Only
     * code that can see the impl module can inject it.
     */
    @Binds
    abstract fun bindHomeStackRootNavBindingsHostPort(
        impl: HomeStackRootNavBindingsHostPortImpl
    ): HomeStackRootNavBindingsHostPort

    @Binds
    abstract fun bindHomeSubpagesStackNavEntriesHostPort(
        impl: HomeSubpagesStackNavEntriesHostPortImpl
    ): HomeSubpagesStackNavEntriesHostPort

    @Binds
    abstract fun bindHomeSubpagesStackNavEntriesRegisterHostPort(
        impl: HomeSubpagesStackNavEntriesRegisterHostPortImpl
    ): HomeSubpagesStackNavEntriesRegisterHostPort

    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the method.
     * Changing either side alone breaks the build, not the runtime.
     */
    @Binds
    abstract fun bindHomeTabPlatformPort(
        impl: HomeTabPlatformPortImpl
    ): HomeTabPlatformPort

    @Binds
    abstract fun bindHomeTabUiPort(
        impl: HomeTabUiPortImpl
    ): HomeTabUiPort

    @Binds
    abstract fun bindHomeTabListItemMapperPort(
        impl: HomeTabListItemMapperPortImpl
    ): HomeTabListItemMapperPort

    @Binds
    abstract fun bindHomeTabDirectoryPort(
        impl: HomeTabDirectoryPortImpl
    ): HomeTabDirectoryPort

    @Binds
    abstract fun bindHomeTabNotificationPermissionHostPort(
        impl: HomeTabNotificationPermissionHostPortImpl
    ): HomeTabNotificationPermissionHostPort

    @Binds
    abstract fun bindHomeTabNotificationPermissionPort(
        impl: HomeTabNotificationPermissionPortImpl
    ): HomeTabNotificationPermissionPort

    @Binds
    abstract fun bindHomeTabOfflineFileOpenHostPort(
        impl: HomeTabOfflineFileOpenHostPortImpl
    ): HomeTabOfflineFileOpenHostPort

    @Binds
    abstract fun bindHomeTabVideoPlayPlatformPort(
        impl: HomeTabVideoPlayPlatformPortImpl
    ): HomeTabVideoPlayPlatformPort

    @Binds
    abstract fun bindHomeTabFileClickPlatformPort(
        impl: HomeTabFileClickPlatformPortImpl
    ): HomeTabFileClickPlatformPort

    @Binds
    abstract fun bindHomeDirectoryIconPort(
        impl: HomeDirectoryIconPortImpl
    ): HomeDirectoryIconPort

    @Binds
    abstract fun bindNewMessageHostPort(
        impl: NewMessageHostPortImpl
    ): NewMessageHostPort

    @Binds
    abstract fun bindNewMessageUiPort(
        impl: NewMessageUiPortImpl
    ): NewMessageUiPort

    @Binds
    abstract fun bindHomeTabTopInfoConfigPort(
        impl: HomeTabTopInfoConfigPortImpl
    ): HomeTabTopInfoConfigPort

    /**
     * Consumers inject the interface only. Swapping the implementation means editing just the
     * parameter type here.
     */
    @Binds
    abstract fun bindHomeTabHostPort(
        impl: HomeTabHostPortImpl
    ): HomeTabHostPort

    @Binds
    abstract fun bindHomeTabTrafficHintPort(
        impl: HomeTabTrafficHintPortImpl
    ): HomeTabTrafficHintPort

    @Binds
    abstract fun bindHomeTabLegacyFileOpenPlatformPort(
        impl: HomeTabLegacyFileOpenPlatformPortImpl
    ): HomeTabLegacyFileOpenPlatformPort

    @Binds
    abstract fun bindHomeTabOfflineFileQueryPort(
        impl: HomeTabOfflineFileQueryPortImpl
    ): HomeTabOfflineFileQueryPort

    @Binds
    abstract fun bindHomeOpenShareNoticeRouterPort(
        impl: HomeOpenShareNoticeRouterPortImpl
    ): HomeOpenShareNoticeRouterPort

    /**
     * These two interfaces belong to the main feature's api package but are bound in this home
     * module. The main feature must not also bind them, or the component has duplicate bindings.
     */
    @Binds
    abstract fun bindMainTabBottomBarHostPort(
        impl: MainTabBottomBarHostPortImpl
    ): MainTabBottomBarHostPort

    /**
     * Repositories and data sources are bound beside the ports. Their implementations can depend
     * on each other through these interfaces, and Dagger resolves the order itself. A dependency
     * cycle among them, with no Provider or Lazy to break it, fails at compile time.
     */
    @Binds
    abstract fun bindHomeDirectoryListRepository(
        impl: DefaultHomeDirectoryListRepository
    ): HomeDirectoryListRepository

    @Binds
    abstract fun bindHomeDirectoryRepository(
        impl: DefaultHomeDirectoryRepository
    ): HomeDirectoryRepository

    /**
     * This data source lives in the bridge source package, while the three remote data sources
     * below come from the bridge network package.
     */
    @Binds
    abstract fun bindHomeDirectoryFilesDataSource(
        impl: DefaultHomeDirectoryFilesDataSource
    ): HomeDirectoryFilesDataSource

    @Binds
    abstract fun bindHomeDirectoryRemoteDataSource(
        impl: DefaultHomeDirectoryRemoteDataSource
    ): HomeDirectoryRemoteDataSource

    @Binds
    abstract fun bindHomeDirectoryFileListRemoteDataSource(
        impl: DefaultHomeDirectoryFileListRemoteDataSource
    ): HomeDirectoryFileListRemoteDataSource

    @Binds
    abstract fun bindHomeDirectoryListRemoteDataSource(
        impl: DefaultHomeDirectoryListRemoteDataSource
    ): HomeDirectoryListRemoteDataSource

    @Binds
    abstract fun bindHomeFileListRepository(
        impl: DefaultHomeFileListRepository
    ): HomeFileListRepository
}
