/*
 * Builds UserStoreImpl objects for injection from a UserHostPort provider. create stores the
 * provider, and each get call resolves a host port and passes it through newInstance to the
 * constructor.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.feature.main.api.bridge.UserHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserStoreImpl_Factory implements Factory<UserStoreImpl> {
  private final Provider<UserHostPort> hostPortProvider;

  private UserStoreImpl_Factory(Provider<UserHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public UserStoreImpl get() {
    // Nothing is kept between calls; each call returns a new store.
    return newInstance(hostPortProvider.get());
  }

  public static UserStoreImpl_Factory create(Provider<UserHostPort> hostPortProvider) {
    return new UserStoreImpl_Factory(hostPortProvider);
  }

  public static UserStoreImpl newInstance(UserHostPort hostPort) {
    return new UserStoreImpl(hostPort);
  }
}
