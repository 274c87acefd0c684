/*
 * Supplies FebBoxClientShareFileListNetworkDataSource objects to Dagger: the factory keeps one
 * network-client provider, and each get call reads it and hands the client to newInstance, which
 * constructs a fresh data source.
 */
package com.soltetec.diskpanda.core.network.file.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientShareFileListNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  /**
   * Private, so outside code obtains the factory only through create.
   */
  private FebBoxClientShareFileListNetworkDataSource_Factory(
      Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientShareFileListNetworkDataSource get() {
    // The raw provider value is cast, so a wrong type throws ClassCastException here.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientShareFileListNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientShareFileListNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientShareFileListNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientShareFileListNetworkDataSource(networkClient);
  }
}
