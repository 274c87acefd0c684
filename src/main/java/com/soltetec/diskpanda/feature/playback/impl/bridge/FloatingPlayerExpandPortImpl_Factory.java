/*
 * Builds FloatingPlayerExpandPortImpl objects, each wrapping a FloatingPlayerExpandHostPort. The
 * host port is drawn from the Provider stored by create.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerExpandHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloatingPlayerExpandPortImpl_Factory implements Factory {
  private final Provider expandHostPortProvider;

  private FloatingPlayerExpandPortImpl_Factory(
      Provider expandHostPortProvider) {
    this.expandHostPortProvider = expandHostPortProvider;
  }

  @Override
  public FloatingPlayerExpandPortImpl get() {
    // Each call resolves the provider anew and constructs a new expand port. The raw provider's
    // result is cast, so a mismatched binding throws ClassCastException here.
    return newInstance((FloatingPlayerExpandHostPort) expandHostPortProvider.get());
  }

  public static FloatingPlayerExpandPortImpl_Factory create(
      Provider expandHostPortProvider) {
    return new FloatingPlayerExpandPortImpl_Factory(expandHostPortProvider);
  }

  public static FloatingPlayerExpandPortImpl newInstance(
      FloatingPlayerExpandHostPort expandHostPort) {
    return new FloatingPlayerExpandPortImpl(expandHostPort);
  }
}
