/*
 * Builds LocalBookPlatformPortImpl objects around a LocalBookBootstrap obtained from a Provider.
 * create() stores the provider, and get() resolves it and forwards the result to newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.impl.localbook.LocalBookBootstrap;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link LocalBookPlatformPortImpl} instances.
 *
 */
public final class LocalBookPlatformPortImpl_Factory implements Factory<LocalBookPlatformPortImpl> {
  private final Provider<LocalBookBootstrap> localBookBootstrapProvider;

  private LocalBookPlatformPortImpl_Factory(Provider<LocalBookBootstrap> localBookBootstrapProvider) {
    this.localBookBootstrapProvider = localBookBootstrapProvider;
  }

  @Override
  public LocalBookPlatformPortImpl get() {
    // The bootstrap is looked up on each get(), not when the factory is made, and the factory
    // caches neither it nor the built object.
    return newInstance(localBookBootstrapProvider.get());
  }

  public static LocalBookPlatformPortImpl_Factory create(
      Provider<LocalBookBootstrap> localBookBootstrapProvider) {
    return new LocalBookPlatformPortImpl_Factory(localBookBootstrapProvider);
  }

  public static LocalBookPlatformPortImpl newInstance(LocalBookBootstrap localBookBootstrap) {
    return new LocalBookPlatformPortImpl(localBookBootstrap);
  }
}
