/*
 * Supplies DefaultFebTransferRepository objects to Dagger from a FebTransferRemoteGateway
 * provider. create captures the provider, and get fetches a gateway and passes it through
 * newInstance to the constructor.
 */
package com.soltetec.diskpanda.core.data.transfer;

import com.soltetec.diskpanda.core.data.transfer.source.FebTransferRemoteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFebTransferRepository_Factory implements Factory {
  private final Provider remoteGatewayProvider;

  private DefaultFebTransferRepository_Factory(
      Provider remoteGatewayProvider) {
    this.remoteGatewayProvider = remoteGatewayProvider;
  }

  @Override
  public DefaultFebTransferRepository get() {
    return newInstance((FebTransferRemoteGateway) remoteGatewayProvider.get());
  }

  public static DefaultFebTransferRepository_Factory create(
      Provider remoteGatewayProvider) {
    return new DefaultFebTransferRepository_Factory(remoteGatewayProvider);
  }

  /**
   * Can be called directly with a gateway in hand, skipping the provider lookup that get performs.
   */
  public static DefaultFebTransferRepository newInstance(FebTransferRemoteGateway remoteGateway) {
    return new DefaultFebTransferRepository(remoteGateway);
  }
}
