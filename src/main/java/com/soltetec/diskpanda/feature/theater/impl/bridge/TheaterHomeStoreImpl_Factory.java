/*
 * Builds TheaterHomeStoreImpl objects from one TheaterHomeHostPort provider; get() resolves the
 * port and newInstance passes it to the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterHomeStoreImpl_Factory implements Factory<TheaterHomeStoreImpl> {
  private final Provider<TheaterHomeHostPort> hostPortProvider;

  private TheaterHomeStoreImpl_Factory(Provider<TheaterHomeHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TheaterHomeStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  /**
   * This is the only public route to a factory because the constructor is private; the provider
   * stays unresolved until the first get() call.
   */
  public static TheaterHomeStoreImpl_Factory create(
      Provider<TheaterHomeHostPort> hostPortProvider) {
    return new TheaterHomeStoreImpl_Factory(hostPortProvider);
  }

  public static TheaterHomeStoreImpl newInstance(TheaterHomeHostPort hostPort) {
    return new TheaterHomeStoreImpl(hostPort);
  }
}
