package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPlatformPort;

import hq.e_2;

public final class ReadSessionTextSelectionPortImpl_Factory implements e_2 {
  private final e_2 platformPortProvider;

  private ReadSessionTextSelectionPortImpl_Factory(
      e_2 platformPortProvider) {
    this.platformPortProvider = platformPortProvider;
  }

  @Override
  public ReadSessionTextSelectionPortImpl get() {
    // The provider is queried on every get(), so the port is as shared or fresh as that provider
    // makes it; a wrong binding fails here with ClassCastException.
    return newInstance((ReadSessionTextSelectionPlatformPort) platformPortProvider.get());
  }

  public static ReadSessionTextSelectionPortImpl_Factory create(
      e_2 platformPortProvider) {
    return new ReadSessionTextSelectionPortImpl_Factory(platformPortProvider);
  }

  /**
   * Static so callers holding a port already can build without a provider.
   */
  public static ReadSessionTextSelectionPortImpl newInstance(
      ReadSessionTextSelectionPlatformPort platformPort) {
    return new ReadSessionTextSelectionPortImpl(platformPort);
  }
}
