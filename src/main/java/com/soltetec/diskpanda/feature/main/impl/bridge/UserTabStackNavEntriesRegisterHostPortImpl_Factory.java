/*
 * Dagger factory that builds a UserTabStackNavEntriesRegisterHostPortImpl around one
 * UserTabStackNavEntriesHostPort. It takes that host port from a provider each time an instance is
 * requested.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTabStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private UserTabStackNavEntriesRegisterHostPortImpl_Factory(
      Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public UserTabStackNavEntriesRegisterHostPortImpl get() {
    // Calls the provider again and builds a new instance on every get; nothing is cached here, so
    // any sharing depends on how the provider is scoped.
    return newInstance((UserTabStackNavEntriesHostPort) hostPortProvider.get());
  }

  public static UserTabStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider hostPortProvider) {
    return new UserTabStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  /**
   * Builds the object directly from a host port already in hand, without going through a provider.
   */
  public static UserTabStackNavEntriesRegisterHostPortImpl newInstance(
      UserTabStackNavEntriesHostPort hostPort) {
    return new UserTabStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}
