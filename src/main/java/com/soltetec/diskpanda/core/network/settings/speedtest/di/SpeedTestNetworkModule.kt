/*
 * Hilt module installed in the singleton component that binds the speed test data source interface
 * to its FebBoxClient implementation.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.di

import com.soltetec.diskpanda.core.network.settings.speedtest.client.FebBoxClientSpeedTestNetworkDataSource
import com.soltetec.diskpanda.core.network.settings.speedtest.datasource.SpeedTestNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SpeedTestNetworkModule {

    @Binds
    abstract fun bindSpeedTestNetworkDataSource(
        impl: FebBoxClientSpeedTestNetworkDataSource,
    ): SpeedTestNetworkDataSource
}
