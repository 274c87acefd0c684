/*
 * Supplies FebBoxClientMessageNetworkDataSource objects through Dagger's Factory interface; get
 * reads the stored network-client provider and newInstance builds a new data source from that
 * client.
 */
package com.soltetec.diskpanda.core.network.message.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientMessageNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  /**
   * Private; create is the only way to build this factory.
   */
  private FebBoxClientMessageNetworkDataSource_Factory(
      Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public FebBoxClientMessageNetworkDataSource get() {
    // The untyped provider value is cast, so a wrong type fails here with ClassCastException.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static FebBoxClientMessageNetworkDataSource_Factory create(
      Provider networkClientProvider) {
    return new FebBoxClientMessageNetworkDataSource_Factory(networkClientProvider);
  }

  public static FebBoxClientMessageNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient) {
    return new FebBoxClientMessageNetworkDataSource(networkClient);
  }
}
