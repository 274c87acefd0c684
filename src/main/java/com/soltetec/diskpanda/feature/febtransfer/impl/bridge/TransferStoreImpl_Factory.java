/*
 * Builds TransferStoreImpl for Dagger from a TransferHostPort. get resolves the host port provider
 * and passes the result to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferStoreImpl_Factory implements Factory<TransferStoreImpl> {
  private final Provider<TransferHostPort> hostPortProvider;

  private TransferStoreImpl_Factory(Provider<TransferHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TransferStoreImpl get() {
    // A new store is created on each call around whatever host port the provider returns at that
    // moment.
    return newInstance(hostPortProvider.get());
  }

  public static TransferStoreImpl_Factory create(
      Provider<TransferHostPort> hostPortProvider) {
    return new TransferStoreImpl_Factory(hostPortProvider);
  }

  public static TransferStoreImpl newInstance(TransferHostPort hostPort) {
    return new TransferStoreImpl(hostPort);
  }
}
