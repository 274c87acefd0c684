/*
 * Dagger factory that builds FebBoxClientFolderCoverNetworkDataSource from a FebBoxNetworkClient
 * provider and a FebBoxNetworkGroupIdProvider provider. create captures both. get resolves each
 * one and passes them to newInstance, which calls the constructor with the client first.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientFolderCoverNetworkDataSource_Factory implements Factory<FebBoxClientFolderCoverNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  /**
   * This field is a Provider of the group-id provider object, not a group id itself. Its value is
   * fetched on each get.
   */
  private final Provider<FebBoxNetworkGroupIdProvider> groupIdProvider;

  private FebBoxClientFolderCoverNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider,
      Provider<FebBoxNetworkGroupIdProvider> groupIdProvider) {
    this.networkClientProvider = networkClientProvider;
    this.groupIdProvider = groupIdProvider;
  }

  @Override
  public FebBoxClientFolderCoverNetworkDataSource get() {
    // Every call resolves both providers again and constructs a separate data source; this factory
    // caches nothing.
    return newInstance(networkClientProvider.get(), groupIdProvider.get());
  }

  public static FebBoxClientFolderCoverNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider,
      Provider<FebBoxNetworkGroupIdProvider> groupIdProvider) {
    return new FebBoxClientFolderCoverNetworkDataSource_Factory(networkClientProvider, groupIdProvider);
  }

  public static FebBoxClientFolderCoverNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxNetworkGroupIdProvider groupIdProvider) {
    return new FebBoxClientFolderCoverNetworkDataSource(networkClient, groupIdProvider);
  }
}
