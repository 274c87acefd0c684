/*
 * Wires the home tab's cache layer into Hilt by mapping each cache-related interface to its
 * implementation. The loaders, the mapper and the recovery scheduler are then obtained through
 * their interfaces.
 */
package com.soltetec.diskpanda.feature.home.impl.di

import com.soltetec.diskpanda.feature.home.impl.bridge.cache.DefaultHomeSectionRecoveryScheduler
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.HomeTabCacheBridge
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.HomeTabCacheCoordinator
import com.soltetec.diskpanda.feature.home.impl.data.cache.DefaultHomeCachedSectionMapper
import com.soltetec.diskpanda.feature.home.impl.data.cache.DefaultHomeDirectoryConfigLoader
import com.soltetec.diskpanda.feature.home.impl.data.cache.DefaultHomeSectionLoader
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeCachedSectionMapper
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeDirectoryConfigLoader
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSectionCacheReader
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSectionCacheSource
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSectionLoader
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSectionRecoveryScheduler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The module class is internal, so it and its bindings stay within this Kotlin module, while Hilt
 * still installs them into the application-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class HomeCacheModule {

    /**
     * Requests for HomeTabCacheCoordinator are satisfied by HomeTabCacheBridge, a class whose name
     * does not match the interface, so look here when tracing which class does the coordinating.
     */
    @Binds
    abstract fun bindHomeTabCacheCoordinator(
        impl: HomeTabCacheBridge
    ): HomeTabCacheCoordinator

    @Binds
    internal abstract fun bindHomeDirectoryConfigLoader(
        impl: DefaultHomeDirectoryConfigLoader
    ): HomeDirectoryConfigLoader

    @Binds
    internal abstract fun bindHomeSectionLoader(
        impl: DefaultHomeSectionLoader
    ): HomeSectionLoader

    @Binds
    internal abstract fun bindHomeSectionRecoveryScheduler(
        impl: DefaultHomeSectionRecoveryScheduler
    ): HomeSectionRecoveryScheduler

    /**
     * Likewise, HomeSectionCacheSource resolves to HomeSectionCacheReader rather than to a
     * Default-prefixed class.
     */
    @Binds
    internal abstract fun bindHomeSectionCacheSource(
        impl: HomeSectionCacheReader
    ): HomeSectionCacheSource

    @Binds
    internal abstract fun bindHomeCachedSectionMapper(
        impl: DefaultHomeCachedSectionMapper
    ): HomeCachedSectionMapper
}
