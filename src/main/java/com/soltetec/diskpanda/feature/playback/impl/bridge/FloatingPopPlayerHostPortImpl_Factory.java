/*
 * Builds FloatingPopPlayerHostPortImpl objects around a PopPlayerManager. The manager is obtained
 * through the Provider handed to create, and a new host port is made on each get.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.impl.overlay.PopPlayerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloatingPopPlayerHostPortImpl_Factory implements Factory {
  private final Provider popPlayerManagerProvider;

  private FloatingPopPlayerHostPortImpl_Factory(
      Provider popPlayerManagerProvider) {
    this.popPlayerManagerProvider = popPlayerManagerProvider;
  }

  @Override
  public FloatingPopPlayerHostPortImpl get() {
    // The manager is fetched on every call, so whether every host port drives the same manager
    // depends on the provider's scope. A wrong-typed result fails at the cast.
    return newInstance((PopPlayerManager) popPlayerManagerProvider.get());
  }

  public static FloatingPopPlayerHostPortImpl_Factory create(
      Provider popPlayerManagerProvider) {
    return new FloatingPopPlayerHostPortImpl_Factory(popPlayerManagerProvider);
  }

  public static FloatingPopPlayerHostPortImpl newInstance(
      PopPlayerManager popPlayerManager) {
    return new FloatingPopPlayerHostPortImpl(popPlayerManager);
  }
}
