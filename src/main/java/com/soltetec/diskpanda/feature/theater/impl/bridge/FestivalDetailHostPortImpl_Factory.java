/*
 * Builds FestivalDetailHostPortImpl objects for Dagger around a TheaterHomeNetworkDataSource held
 * behind a provider. create wraps the provider, get resolves the data source, and newInstance
 * calls the host port constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FestivalDetailHostPortImpl_Factory implements Factory<FestivalDetailHostPortImpl> {
  private final Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider;

  private FestivalDetailHostPortImpl_Factory(
      Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public FestivalDetailHostPortImpl get() {
    // The provider is consulted on every call, so each returned host port is a new object even if
    // the data source it wraps is shared.
    return newInstance(networkDataSourceProvider.get());
  }

  public static FestivalDetailHostPortImpl_Factory create(
      Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider) {
    return new FestivalDetailHostPortImpl_Factory(networkDataSourceProvider);
  }

  public static FestivalDetailHostPortImpl newInstance(
      TheaterHomeNetworkDataSource networkDataSource) {
    return new FestivalDetailHostPortImpl(networkDataSource);
  }
}
