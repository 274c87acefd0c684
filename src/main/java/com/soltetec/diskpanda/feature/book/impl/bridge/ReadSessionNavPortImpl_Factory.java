/*
 * Builds ReadSessionNavPortImpl objects around a ReadSessionNavPlatformPort from a Provider.
 * create() stores the provider, and get() resolves it and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link ReadSessionNavPortImpl} instances.
 *
 */
public final class ReadSessionNavPortImpl_Factory implements Factory<ReadSessionNavPortImpl> {
  private final Provider<ReadSessionNavPlatformPort> platformPortProvider;

  private ReadSessionNavPortImpl_Factory(Provider<ReadSessionNavPlatformPort> platformPortProvider) {
    this.platformPortProvider = platformPortProvider;
  }

  @Override
  public ReadSessionNavPortImpl get() {
    // The provider is asked on every call, and each result is a new ReadSessionNavPortImpl.
    return newInstance(platformPortProvider.get());
  }

  public static ReadSessionNavPortImpl_Factory create(
      Provider<ReadSessionNavPlatformPort> platformPortProvider) {
    return new ReadSessionNavPortImpl_Factory(platformPortProvider);
  }

  public static ReadSessionNavPortImpl newInstance(ReadSessionNavPlatformPort platformPort) {
    return new ReadSessionNavPortImpl(platformPort);
  }
}
