/*
 * Builds FloatingPlayerUiPortImpl objects from a FloatingPlayerUiResourcesPort. create keeps the
 * resources provider, and each get turns that provider's current result into a fresh UI port.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiResourcesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloatingPlayerUiPortImpl_Factory implements Factory {
  private final Provider uiResourcesPortProvider;

  private FloatingPlayerUiPortImpl_Factory(
      Provider uiResourcesPortProvider) {
    this.uiResourcesPortProvider = uiResourcesPortProvider;
  }

  @Override
  public FloatingPlayerUiPortImpl get() {
    // The provider is consulted on every get; a singleton-scoped provider makes all UI ports share
    // one resources port, and an unscoped one gives each its own.
    return newInstance((FloatingPlayerUiResourcesPort) uiResourcesPortProvider.get());
  }

  public static FloatingPlayerUiPortImpl_Factory create(
      Provider uiResourcesPortProvider) {
    return new FloatingPlayerUiPortImpl_Factory(uiResourcesPortProvider);
  }

  public static FloatingPlayerUiPortImpl newInstance(
      FloatingPlayerUiResourcesPort uiResourcesPort) {
    return new FloatingPlayerUiPortImpl(uiResourcesPort);
  }
}
