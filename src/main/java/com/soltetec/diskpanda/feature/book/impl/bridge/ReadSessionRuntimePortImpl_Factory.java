/*
 * Builds ReadSessionRuntimePortImpl objects around a ReadSessionRuntimePlatformPort supplied by a
 * Provider. create() keeps the provider, and each get() resolves it and forwards it to
 * newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link ReadSessionRuntimePortImpl} instances.
 *
 */
public final class ReadSessionRuntimePortImpl_Factory implements Factory<ReadSessionRuntimePortImpl> {
  private final Provider<ReadSessionRuntimePlatformPort> platformPortProvider;

  private ReadSessionRuntimePortImpl_Factory(
      Provider<ReadSessionRuntimePlatformPort> platformPortProvider) {
    this.platformPortProvider = platformPortProvider;
  }

  @Override
  public ReadSessionRuntimePortImpl get() {
    // No caching happens here: two get() calls ask the provider twice and make two
    // ReadSessionRuntimePortImpl objects.
    return newInstance(platformPortProvider.get());
  }

  public static ReadSessionRuntimePortImpl_Factory create(
      Provider<ReadSessionRuntimePlatformPort> platformPortProvider) {
    return new ReadSessionRuntimePortImpl_Factory(platformPortProvider);
  }

  /**
   * Static path that takes the platform port directly, without a provider.
   */
  public static ReadSessionRuntimePortImpl newInstance(
      ReadSessionRuntimePlatformPort platformPort) {
    return new ReadSessionRuntimePortImpl(platformPort);
  }
}
