/*
 * Dagger factory that builds FebBoxClientCommentNetworkDataSource from a single
 * FebBoxNetworkClient provider. create wraps the provider. get asks it for a client and passes the
 * client to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.core.network.comment.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientCommentNetworkDataSource_Factory implements Factory<FebBoxClientCommentNetworkDataSource> {
  private final Provider<FebBoxNetworkClient> networkClientProvider;

  private FebBoxClientCommentNetworkDataSource_Factory(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientCommentNetworkDataSource get() {
    // Each call builds a new data source, because this factory caches nothing; any reuse has to
    // come from the provider or an outer scope.
    return newInstance(networkClientProvider.get());
  }

  public static FebBoxClientCommentNetworkDataSource_Factory create(
      Provider<FebBoxNetworkClient> networkClientProvider) {
    return new FebBoxClientCommentNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientCommentNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientCommentNetworkDataSource(networkClient);
  }
}
