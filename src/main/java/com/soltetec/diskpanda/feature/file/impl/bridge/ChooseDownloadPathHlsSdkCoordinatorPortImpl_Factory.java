/*
 * Creates ChooseDownloadPathHlsSdkCoordinatorPortImpl objects around a
 * ChooseDownloadPathHlsSdkCoordinatorHostPort. create() keeps the host port's provider, and get()
 * resolves it and delegates to newInstance(), which calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorHostPort;

import dagger.internal.Factory;

public final class ChooseDownloadPathHlsSdkCoordinatorPortImpl_Factory implements Factory<ChooseDownloadPathHlsSdkCoordinatorPortImpl> {
  private final Factory<ChooseDownloadPathHlsSdkCoordinatorHostPort> hlsSdkCoordinatorHostPortProvider;

  private ChooseDownloadPathHlsSdkCoordinatorPortImpl_Factory(
      Factory<ChooseDownloadPathHlsSdkCoordinatorHostPort> hlsSdkCoordinatorHostPortProvider) {
    this.hlsSdkCoordinatorHostPortProvider = hlsSdkCoordinatorHostPortProvider;
  }

  @Override
  public ChooseDownloadPathHlsSdkCoordinatorPortImpl get() {
    // The host port is resolved on each call, so every coordinator port created here receives
    // whatever object the provider returns at that moment.
    return newInstance(hlsSdkCoordinatorHostPortProvider.get());
  }

  public static ChooseDownloadPathHlsSdkCoordinatorPortImpl_Factory create(
      Factory<ChooseDownloadPathHlsSdkCoordinatorHostPort> hlsSdkCoordinatorHostPortProvider) {
    return new ChooseDownloadPathHlsSdkCoordinatorPortImpl_Factory(hlsSdkCoordinatorHostPortProvider);
  }

  /**
   * This method constructs directly, without a provider, and makes no null check on the host port.
   */
  public static ChooseDownloadPathHlsSdkCoordinatorPortImpl newInstance(
      ChooseDownloadPathHlsSdkCoordinatorHostPort hlsSdkCoordinatorHostPort) {
    return new ChooseDownloadPathHlsSdkCoordinatorPortImpl(hlsSdkCoordinatorHostPort);
  }
}
