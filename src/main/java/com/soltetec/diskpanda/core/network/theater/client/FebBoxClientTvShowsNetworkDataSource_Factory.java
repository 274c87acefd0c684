/*
 * Supplies Dagger with FebBoxClientTvShowsNetworkDataSource objects whose one dependency is a
 * FebBoxNetworkClient. create stores the given provider, and each get resolves it anew and passes
 * the client to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.core.network.theater.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FebBoxClientTvShowsNetworkDataSource_Factory implements Factory<FebBoxClientTvShowsNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientTvShowsNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientTvShowsNetworkDataSource get() {
    // Nothing is memoized here, so two get calls yield two distinct data sources, which share one
    // client only if the provider returns the same one.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientTvShowsNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientTvShowsNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientTvShowsNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientTvShowsNetworkDataSource(networkClient);
  }
}
