/*
 * Dagger factory for ReadSessionTextSelectionPortImpl, which needs a
 * ReadSessionTextSelectionPlatformPort; it stores the provider passed to create and resolves it
 * again on each get, building a new port every time.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSessionTextSelectionPortImpl_Factory implements Factory {
  private final Provider platformPortProvider;

  private ReadSessionTextSelectionPortImpl_Factory(
      Provider platformPortProvider) {
    this.platformPortProvider = platformPortProvider;
  }

  @Override
  public ReadSessionTextSelectionPortImpl get() {
    // The raw Provider result is cast, so a provider yielding another type fails here with
    // ClassCastException; newInstance builds the port directly from an already resolved port.
    return newInstance((ReadSessionTextSelectionPlatformPort) platformPortProvider.get());
  }

  public static ReadSessionTextSelectionPortImpl_Factory create(
      Provider platformPortProvider) {
    return new ReadSessionTextSelectionPortImpl_Factory(platformPortProvider);
  }

  public static ReadSessionTextSelectionPortImpl newInstance(
      ReadSessionTextSelectionPlatformPort platformPort) {
    return new ReadSessionTextSelectionPortImpl(platformPort);
  }
}
