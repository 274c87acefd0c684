/*
 * Dagger factory that builds UploadingHostPortImpl from a provider of
 * UploadServiceCoordinatorPort. get asks the provider for a coordinator on each call and hands it
 * to newInstance, which constructs a new UploadingHostPortImpl every time. Whether that
 * coordinator is shared depends on the provider's own scoping.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadServiceCoordinatorPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadingHostPortImpl_Factory implements Factory<UploadingHostPortImpl> {
  private final Provider<UploadServiceCoordinatorPort> coordinatorProvider;

  private UploadingHostPortImpl_Factory(
      Provider<UploadServiceCoordinatorPort> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UploadingHostPortImpl get() {
    return newInstance(coordinatorProvider.get());
  }

  public static UploadingHostPortImpl_Factory create(
      Provider<UploadServiceCoordinatorPort> coordinatorProvider) {
    return new UploadingHostPortImpl_Factory(coordinatorProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a coordinator.
   */
  public static UploadingHostPortImpl newInstance(UploadServiceCoordinatorPort coordinator) {
    return new UploadingHostPortImpl(coordinator);
  }
}
