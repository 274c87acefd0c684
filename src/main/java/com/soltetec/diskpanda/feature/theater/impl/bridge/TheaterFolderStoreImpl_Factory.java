/*
 * Builds TheaterFolderStoreImpl objects from a TheaterFolderHostPort provider, resolving the port
 * only when get() runs and passing it to the constructor through newInstance.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFolderStoreImpl_Factory implements Factory<TheaterFolderStoreImpl> {
  private final Provider<TheaterFolderHostPort> hostPortProvider;

  private TheaterFolderStoreImpl_Factory(Provider<TheaterFolderHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TheaterFolderStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static TheaterFolderStoreImpl_Factory create(
      Provider<TheaterFolderHostPort> hostPortProvider) {
    return new TheaterFolderStoreImpl_Factory(hostPortProvider);
  }

  /**
   * This method is static so that code already holding a TheaterFolderHostPort can construct the
   * store without wrapping it in a provider.
   */
  public static TheaterFolderStoreImpl newInstance(TheaterFolderHostPort hostPort) {
    return new TheaterFolderStoreImpl(hostPort);
  }
}
