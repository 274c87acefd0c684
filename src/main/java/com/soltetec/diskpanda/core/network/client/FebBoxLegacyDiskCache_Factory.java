/*
 * Builds FebBoxLegacyDiskCache instances for Dagger from four stored providers: Android context,
 * device info, error-report network data source and legacy endpoints. Each get call resolves
 * context, device info and endpoints at once but passes the error-report provider through as is,
 * and newInstance hands all four to the constructor.
 */
package com.soltetec.diskpanda.core.network.client;

import android.content.Context;

import com.soltetec.diskpanda.core.common.device.FebBoxDeviceInfo;
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;

import dagger.internal.Factory;
import dagger.internal.Provider;


public final class FebBoxLegacyDiskCache_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider deviceInfoProvider;

  /**
   * Kept as a provider and never resolved in this factory, so no error-report data source is
   * created unless the cache itself asks for one.
   */
  private final Provider errorReportNetworkDataSourceProvider;

  private final Provider legacyEndpointsProvider;

  private FebBoxLegacyDiskCache_Factory(Provider contextProvider,
      Provider deviceInfoProvider,
      Provider errorReportNetworkDataSourceProvider,
      Provider legacyEndpointsProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.errorReportNetworkDataSourceProvider = errorReportNetworkDataSourceProvider;
    this.legacyEndpointsProvider = legacyEndpointsProvider;
  }

  @Override
  public FebBoxLegacyDiskCache get() {
    // The error-report data source is handed over as a provider, not resolved here.
    return newInstance((Context) contextProvider.get(), (FebBoxDeviceInfo) deviceInfoProvider.get(), errorReportNetworkDataSourceProvider, (FebBoxLegacyEndpoints) legacyEndpointsProvider.get());
  }

  public static FebBoxLegacyDiskCache_Factory create(Provider contextProvider,
      Provider deviceInfoProvider,
      Provider errorReportNetworkDataSourceProvider,
      Provider legacyEndpointsProvider) {
    return new FebBoxLegacyDiskCache_Factory(contextProvider, deviceInfoProvider, errorReportNetworkDataSourceProvider, legacyEndpointsProvider);
  }

  /**
   * Takes a javax.inject.Provider, and get passes the stored dagger.internal.Provider straight
   * into that parameter.
   */
  public static FebBoxLegacyDiskCache newInstance(Context context, FebBoxDeviceInfo deviceInfo,
      javax.inject.Provider errorReportNetworkDataSourceProvider,
      FebBoxLegacyEndpoints legacyEndpoints) {
    return new FebBoxLegacyDiskCache(context, deviceInfo, errorReportNetworkDataSourceProvider, legacyEndpoints);
  }
}
