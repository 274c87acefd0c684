/*
 * Builds TransferHostPortImpl for Dagger from a TransferPlatformPort. The port is requested by its
 * api interface, so the component picks the implementation. get resolves it and passes it to
 * newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferHostPortImpl_Factory implements Factory<TransferHostPortImpl> {
  private final Provider<TransferPlatformPort> transferPlatformPortProvider;

  private TransferHostPortImpl_Factory(
      Provider<TransferPlatformPort> transferPlatformPortProvider) {
    this.transferPlatformPortProvider = transferPlatformPortProvider;
  }

  @Override
  public TransferHostPortImpl get() {
    // Each call resolves the platform port again and returns a new host port; nothing is held
    // between calls.
    return newInstance(transferPlatformPortProvider.get());
  }

  public static TransferHostPortImpl_Factory create(
      Provider<TransferPlatformPort> transferPlatformPortProvider) {
    return new TransferHostPortImpl_Factory(transferPlatformPortProvider);
  }

  public static TransferHostPortImpl newInstance(
      TransferPlatformPort transferPlatformPort) {
    return new TransferHostPortImpl(transferPlatformPort);
  }
}
