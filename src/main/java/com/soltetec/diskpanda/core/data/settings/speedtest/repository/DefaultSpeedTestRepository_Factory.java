/*
 * Builds a DefaultSpeedTestRepository around a SpeedTestNetworkDataSource. The factory keeps the
 * provider from create and reads it only when get() runs. get() then passes the cast value to
 * newInstance, which calls the constructor directly, so callers that already hold a data source
 * can skip the provider.
 */
package com.soltetec.diskpanda.core.data.settings.speedtest.repository;

import com.soltetec.diskpanda.core.network.settings.speedtest.datasource.SpeedTestNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSpeedTestRepository_Factory implements Factory {
  private final Provider speedTestNetworkDataSourceProvider;

  /**
   * Private, so create is the only entry point, and create does no null check.
   */
  private DefaultSpeedTestRepository_Factory(
      Provider speedTestNetworkDataSourceProvider) {
    this.speedTestNetworkDataSourceProvider = speedTestNetworkDataSourceProvider;
  }

  @Override
  public DefaultSpeedTestRepository get() {
    return newInstance((SpeedTestNetworkDataSource) speedTestNetworkDataSourceProvider.get());
  }

  public static DefaultSpeedTestRepository_Factory create(
      Provider speedTestNetworkDataSourceProvider) {
    return new DefaultSpeedTestRepository_Factory(speedTestNetworkDataSourceProvider);
  }

  public static DefaultSpeedTestRepository newInstance(
      SpeedTestNetworkDataSource speedTestNetworkDataSource) {
    return new DefaultSpeedTestRepository(speedTestNetworkDataSource);
  }
}
