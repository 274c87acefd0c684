package com.soltetec.diskpanda.core.network.client;

import android.content.Context;

import com.soltetec.diskpanda.core.common.device.FebBoxDeviceInfo;
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;

import hq.e_2;

import yq.a_2;

/**
 * Builds the legacy disk cache; three dependencies are resolved immediately, one is passed on
 * unresolved.
 */
public final class FebBoxLegacyDiskCache_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 deviceInfoProvider;

  private final e_2 errorReportNetworkDataSourceProvider;

  private final e_2 legacyEndpointsProvider;

  private FebBoxLegacyDiskCache_Factory(e_2 contextProvider,
      e_2 deviceInfoProvider,
      e_2 errorReportNetworkDataSourceProvider,
      e_2 legacyEndpointsProvider) {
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

  public static FebBoxLegacyDiskCache_Factory create(e_2 contextProvider,
      e_2 deviceInfoProvider,
      e_2 errorReportNetworkDataSourceProvider,
      e_2 legacyEndpointsProvider) {
    return new FebBoxLegacyDiskCache_Factory(contextProvider, deviceInfoProvider, errorReportNetworkDataSourceProvider, legacyEndpointsProvider);
  }

  /**
   * Takes the error-report dependency as a provider, so the cache decides when, or whether, to
   * resolve it.
   */
  public static FebBoxLegacyDiskCache newInstance(Context context, FebBoxDeviceInfo deviceInfo,
      a_2 errorReportNetworkDataSourceProvider,
      FebBoxLegacyEndpoints legacyEndpoints) {
    return new FebBoxLegacyDiskCache(context, deviceInfo, errorReportNetworkDataSourceProvider, legacyEndpoints);
  }
}
