/*
 * A Hilt module binds PageCacheMetrics to LoggingPageCacheMetrics as a singleton, so every
 * injection shares one instance.
 */
package com.soltetec.diskpanda.core.data.cache

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PageCacheMetricsModule {
    @Binds
    @Singleton
    abstract fun bindPageCacheMetrics(impl: LoggingPageCacheMetrics): PageCacheMetrics
}
