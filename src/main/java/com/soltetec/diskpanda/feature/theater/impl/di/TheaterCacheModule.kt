/*
 * Binds the theater home section cache types into the singleton graph, so the mapper, cache
 * reader, recovery scheduler and cache bridge each exist once per application and are shared by
 * everything that injects them.
 */
package com.soltetec.diskpanda.feature.theater.impl.di

import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.DefaultTheaterSectionRecoveryScheduler
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.TheaterHomeCacheBridge
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.TheaterHomeCacheCoordinator
import com.soltetec.diskpanda.feature.theater.impl.data.cache.DefaultTheaterCachedSectionMapper
import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterCachedSectionMapper
import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterSectionCacheReader
import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterSectionCacheSource
import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterSectionRecoveryScheduler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TheaterCacheModule {
    @Binds
    @Singleton
    abstract fun bindTheaterCachedSectionMapper(
        impl: DefaultTheaterCachedSectionMapper
    ): TheaterCachedSectionMapper

    /**
     * Consumers ask for TheaterSectionCacheSource and get TheaterSectionCacheReader, so the reader
     * class backs the source interface.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterSectionCacheSource(
        impl: TheaterSectionCacheReader
    ): TheaterSectionCacheSource

    /**
     * Supplies the implementation behind the request(expectedGraph) contract declared in
     * TheaterSectionRecoveryScheduler.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterSectionRecoveryScheduler(
        impl: DefaultTheaterSectionRecoveryScheduler
    ): TheaterSectionRecoveryScheduler

    /**
     * The coordinator interface is served by TheaterHomeCacheBridge from the bridge.cache package
     * rather than by a data.cache class.
     */
    @Binds
    @Singleton
    abstract fun bindTheaterHomeCacheCoordinator(
        impl: TheaterHomeCacheBridge
    ): TheaterHomeCacheCoordinator
}
