/*
 * Supplies FebBoxClientMusicOperationsNetworkDataSource objects through Dagger's Factory
 * interface: create wraps a network-client provider, get reads it, and newInstance constructs the
 * data source from that client.
 */
package com.soltetec.diskpanda.core.network.music.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientMusicOperationsNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  /**
   * Private; callers obtain the factory through create.
   */
  private FebBoxClientMusicOperationsNetworkDataSource_Factory(
      Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientMusicOperationsNetworkDataSource get() {
    // The raw provider value is cast, so a non-client value throws ClassCastException here.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientMusicOperationsNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientMusicOperationsNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientMusicOperationsNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientMusicOperationsNetworkDataSource(networkClient);
  }
}
