/*
 * Supplies Dagger with FebBoxClientShareNetworkDataSource objects that depend on a
 * FebBoxNetworkClient and a FebBoxNetworkGroupIdProvider. The two providers captured by create are
 * read on each get, network client first, and the results go straight to newInstance, which
 * invokes the constructor with them in the same order.
 */
package com.soltetec.diskpanda.core.network.share.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FebBoxClientShareNetworkDataSource_Factory implements Factory<FebBoxClientShareNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  // Holds a Provider of the FebBoxNetworkGroupIdProvider object itself, not of a group id value;
  // the data source receives that object and not a resolved id.
  private final Provider<FebBoxNetworkGroupIdProvider> groupIdProvider;

  private FebBoxClientShareNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider,
      Provider<FebBoxNetworkGroupIdProvider> groupIdProvider) {
    this.networkClientProvider = networkClientProvider;
    this.groupIdProvider = groupIdProvider;
  }

  @Override
  public FebBoxClientShareNetworkDataSource get() {
    return newInstance(networkClientProvider.get(), groupIdProvider.get());
  }

  public static FebBoxClientShareNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider,
      Provider<FebBoxNetworkGroupIdProvider> groupIdProvider) {
    return new FebBoxClientShareNetworkDataSource_Factory(networkClientProvider, groupIdProvider);
  }

  public static FebBoxClientShareNetworkDataSource newInstance(FebBoxNetworkClient networkClient,
      FebBoxNetworkGroupIdProvider groupIdProvider) {
    return new FebBoxClientShareNetworkDataSource(networkClient, groupIdProvider);
  }
}
