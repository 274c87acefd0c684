/*
 * Builds ReadSessionSignalsPortImpl objects around a ReadSessionSignalsPlatformPort from a
 * Provider. create() keeps the provider, and each get() resolves it and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link ReadSessionSignalsPortImpl} instances.
 *
 */
public final class ReadSessionSignalsPortImpl_Factory implements Factory<ReadSessionSignalsPortImpl> {
  private final Provider<ReadSessionSignalsPlatformPort> platformPortProvider;

  private ReadSessionSignalsPortImpl_Factory(
      Provider<ReadSessionSignalsPlatformPort> platformPortProvider) {
    this.platformPortProvider = platformPortProvider;
  }

  @Override
  public ReadSessionSignalsPortImpl get() {
    // The provider is asked on every call and the factory stores no result, so each call returns a
    // new ReadSessionSignalsPortImpl.
    return newInstance(platformPortProvider.get());
  }

  public static ReadSessionSignalsPortImpl_Factory create(
      Provider<ReadSessionSignalsPlatformPort> platformPortProvider) {
    return new ReadSessionSignalsPortImpl_Factory(platformPortProvider);
  }

  /**
   * Static path for a caller that already holds the platform port.
   */
  public static ReadSessionSignalsPortImpl newInstance(
      ReadSessionSignalsPlatformPort platformPort) {
    return new ReadSessionSignalsPortImpl(platformPort);
  }
}
