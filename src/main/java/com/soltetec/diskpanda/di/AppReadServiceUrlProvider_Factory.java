/*
 * Creates AppReadServiceUrlProvider instances from FebBoxLegacyEndpoints. get() resolves the
 * endpoints and newInstance() passes them to the constructor.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppReadServiceUrlProvider_Factory implements Factory {
  private final Provider legacyEndpointsProvider;

  private AppReadServiceUrlProvider_Factory(
      Provider legacyEndpointsProvider) {
    this.legacyEndpointsProvider = legacyEndpointsProvider;
  }

  @Override
  public AppReadServiceUrlProvider get() {
    // The endpoints are fetched from the provider on each call, so this factory keeps no endpoint
    // state of its own.
    return newInstance((FebBoxLegacyEndpoints) legacyEndpointsProvider.get());
  }

  public static AppReadServiceUrlProvider_Factory create(
      Provider legacyEndpointsProvider) {
    return new AppReadServiceUrlProvider_Factory(legacyEndpointsProvider);
  }

  public static AppReadServiceUrlProvider newInstance(
      FebBoxLegacyEndpoints legacyEndpoints) {
    return new AppReadServiceUrlProvider(legacyEndpoints);
  }
}
