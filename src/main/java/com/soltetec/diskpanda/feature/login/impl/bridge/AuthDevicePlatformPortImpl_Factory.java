/*
 * Dagger factory for AuthDevicePlatformPortImpl. Its one PushTokenStore provider stays unresolved
 * until get(), which fetches the store and passes it to newInstance. Every get() therefore yields
 * a separate port, built around whatever store the provider returns.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.PushTokenStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthDevicePlatformPortImpl_Factory implements Factory {
  private final Provider pushTokenStoreProvider;

  private AuthDevicePlatformPortImpl_Factory(Provider pushTokenStoreProvider) {
    this.pushTokenStoreProvider = pushTokenStoreProvider;
  }

  @Override
  public AuthDevicePlatformPortImpl get() {
    return newInstance((PushTokenStore) pushTokenStoreProvider.get());
  }

  public static AuthDevicePlatformPortImpl_Factory create(
      Provider pushTokenStoreProvider) {
    return new AuthDevicePlatformPortImpl_Factory(pushTokenStoreProvider);
  }

  public static AuthDevicePlatformPortImpl newInstance(PushTokenStore pushTokenStore) {
    return new AuthDevicePlatformPortImpl(pushTokenStore);
  }
}
