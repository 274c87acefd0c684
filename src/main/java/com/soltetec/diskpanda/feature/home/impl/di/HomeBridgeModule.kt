/*
 * Tells Hilt which concrete class to supply whenever the home feature asks for one of its port,
 * repository or data-source interfaces, so callers depend only on the interface types. Each
 * abstract @Binds function takes the implementation as its single parameter and returns the
 * interface. Dagger generates no body for it and hands out the implementation instance it knows
 * how to build. No state is held here and no call order applies, because all of this wiring is
 * resolved when the component is generated at compile time.
 */
package com.soltetec.diskpanda.feature.home.impl.di

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFileListRemoteDataSource
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryListRemoteDataSource
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryIconPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeOpenShareNoticeRouterPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabDirectoryPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabLegacyFileOpenPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemMapperPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoConfigPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTrafficHintPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabVideoPlayPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageUiPort
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryListRepository
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryRepository
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeDirectoryIconPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeOpenShareNoticeRouterPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabDirectoryPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabLegacyFileOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabListItemMapperPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabNotificationPermissionHostPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabTopInfoConfigPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabTrafficHintPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabUiPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.HomeTabVideoPlayPlatformPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.NewMessageUiPortImpl
import com.soltetec.diskpanda.feature.home.impl.bridge.network.DefaultHomeDirectoryFileListRemoteDataSource
import com.soltetec.diskpanda.feature.home.impl.bridge.network.DefaultHomeDirectoryListRemoteDataSource
import com.soltetec.diskpanda.feature.home.impl.bridge.network.DefaultHomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.feature.home.impl.bridge.source.DefaultHomeDirectoryFilesDataSource
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeDirectoryListRepository
import com.soltetec.diskpanda.feature.home.impl.data.repository.DefaultHomeDirectoryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeBridgeModule {

    @Binds
    internal abstract fun bindHomeTabUiPort(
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
    abstract fun bindHomeTabVideoPlayPlatformPort(
        impl: HomeTabVideoPlayPlatformPortImpl
    ): HomeTabVideoPlayPlatformPort

    @Binds
    abstract fun bindHomeDirectoryIconPort(
        impl: HomeDirectoryIconPortImpl
    ): HomeDirectoryIconPort

    @Binds
    abstract fun bindNewMessageUiPort(
        impl: NewMessageUiPortImpl
    ): NewMessageUiPort

    @Binds
    abstract fun bindHomeTabTopInfoConfigPort(
        impl: HomeTabTopInfoConfigPortImpl
    ): HomeTabTopInfoConfigPort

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
    abstract fun bindHomeOpenShareNoticeRouterPort(
        impl: HomeOpenShareNoticeRouterPortImpl
    ): HomeOpenShareNoticeRouterPort

    /**
     * The repository bindings follow the same pattern: anything that injects
     * HomeDirectoryListRepository or HomeDirectoryRepository receives the Default implementation.
     * Binding either interface a second time in this component would fail the build as a duplicate
     * binding.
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
     * Internal like the UI port binding, for the same visibility reason. The interface lives in
     * the core data package, while its implementation is in this feature's bridge package.
     */
    @Binds
    internal abstract fun bindHomeDirectoryFilesDataSource(
        impl: DefaultHomeDirectoryFilesDataSource
    ): HomeDirectoryFilesDataSource

    /**
     * Three remote data sources are bound to their network implementations. Swapping one, for
     * instance for a fake in tests, means replacing this module's binding rather than editing the
     * callers.
     */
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
}
