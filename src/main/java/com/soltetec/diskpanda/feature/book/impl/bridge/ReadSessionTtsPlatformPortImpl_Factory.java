/*
 * Dagger factory for ReadSessionTtsPlatformPortImpl, which combines a TTS service host port with a
 * DeviceLocaleTagProvider. create keeps the two providers, and each get resolves them, casts the
 * results and builds a new port through newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsServiceHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSessionTtsPlatformPortImpl_Factory implements Factory {
  private final Provider serviceHostPortProvider;

  /**
   * A Provider that yields a DeviceLocaleTagProvider, which get casts before use.
   */
  private final Provider deviceLocaleTagProvider;

  private ReadSessionTtsPlatformPortImpl_Factory(
      Provider serviceHostPortProvider,
      Provider deviceLocaleTagProvider) {
    this.serviceHostPortProvider = serviceHostPortProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
  }

  @Override
  public ReadSessionTtsPlatformPortImpl get() {
    // The service host provider is resolved first; either cast throws ClassCastException if a
    // provider returns an unexpected type.
    return newInstance((ReadSessionTtsServiceHostPort) serviceHostPortProvider.get(),
        (DeviceLocaleTagProvider) deviceLocaleTagProvider.get());
  }

  public static ReadSessionTtsPlatformPortImpl_Factory create(
      Provider serviceHostPortProvider,
      Provider deviceLocaleTagProvider) {
    return new ReadSessionTtsPlatformPortImpl_Factory(serviceHostPortProvider, deviceLocaleTagProvider);
  }

  public static ReadSessionTtsPlatformPortImpl newInstance(
      ReadSessionTtsServiceHostPort serviceHostPort, DeviceLocaleTagProvider deviceLocaleTag) {
    return new ReadSessionTtsPlatformPortImpl(serviceHostPort, deviceLocaleTag);
  }
}
