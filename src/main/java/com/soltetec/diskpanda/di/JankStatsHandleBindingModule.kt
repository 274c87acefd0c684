/*
 * Gives every JankStatsHandle injection the no-op implementation, so no frame jank is tracked
 * through this binding.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.perf.JankStatsHandle
import com.soltetec.diskpanda.perf.NoOpJankStatsHandle
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class JankStatsHandleBindingModule {
    /**
     * Changing the parameter type here changes the handle that all consumers receive.
     */
    @Binds
    @Singleton
    abstract fun bindJankStatsHandle(handle: NoOpJankStatsHandle): JankStatsHandle
}
