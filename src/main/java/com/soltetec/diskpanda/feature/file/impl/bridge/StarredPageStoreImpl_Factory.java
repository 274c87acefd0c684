/*
 * Makes StarredPageStoreImpl objects, each built around a host port that get pulls from the
 * provider given to create.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.StarredPageHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StarredPageStoreImpl_Factory implements Factory {
  private final Provider starredPageHostPortProvider;

  private StarredPageStoreImpl_Factory(Provider starredPageHostPortProvider) {
    this.starredPageHostPortProvider = starredPageHostPortProvider;
  }

  @Override
  public StarredPageStoreImpl get() {
    // The host port provider is consulted on every call, so whether stores share one port depends
    // on how that provider is bound.
    return newInstance((StarredPageHostPort) starredPageHostPortProvider.get());
  }

  public static StarredPageStoreImpl_Factory create(
      Provider starredPageHostPortProvider) {
    return new StarredPageStoreImpl_Factory(starredPageHostPortProvider);
  }

  public static StarredPageStoreImpl newInstance(StarredPageHostPort starredPageHostPort) {
    return new StarredPageStoreImpl(starredPageHostPort);
  }
}
