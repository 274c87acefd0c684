/*
 * Dagger factory for UploadingStoreImpl: get resolves an UploadingHostPort from the injected
 * provider on each call and passes it to newInstance, so every get produces a separate store
 * instance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadingStoreImpl_Factory implements Factory<UploadingStoreImpl> {
  private final Provider<UploadingHostPort> hostPortProvider;

  private UploadingStoreImpl_Factory(Provider<UploadingHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public UploadingStoreImpl get() {
    // The host port is looked up at get time, not when create builds the factory.
    return newInstance(hostPortProvider.get());
  }

  public static UploadingStoreImpl_Factory create(
      Provider<UploadingHostPort> hostPortProvider) {
    return new UploadingStoreImpl_Factory(hostPortProvider);
  }

  public static UploadingStoreImpl newInstance(UploadingHostPort hostPort) {
    return new UploadingStoreImpl(hostPort);
  }
}
