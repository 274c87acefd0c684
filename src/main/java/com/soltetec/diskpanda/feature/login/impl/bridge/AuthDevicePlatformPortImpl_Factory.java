package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.PushTokenStore;

import hq.e_2;

public final class AuthDevicePlatformPortImpl_Factory implements e_2 {
  private final e_2 pushTokenStoreProvider;

  private AuthDevicePlatformPortImpl_Factory(e_2 pushTokenStoreProvider) {
    this.pushTokenStoreProvider = pushTokenStoreProvider;
  }

  @Override
  public AuthDevicePlatformPortImpl get() {
    // A new port is built on each call, with the push token store taken from the provider at that
    // moment.
    return newInstance((PushTokenStore) pushTokenStoreProvider.get());
  }

  public static AuthDevicePlatformPortImpl_Factory create(
      e_2 pushTokenStoreProvider) {
    return new AuthDevicePlatformPortImpl_Factory(pushTokenStoreProvider);
  }

  public static AuthDevicePlatformPortImpl newInstance(PushTokenStore pushTokenStore) {
    return new AuthDevicePlatformPortImpl(pushTokenStore);
  }
}
