/*
 * Provides AccountStartupPermissionHostsPortImpl objects, which need no dependencies, through one
 * shared stateless factory held in a lazily initialised holder class.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import dagger.internal.Factory;

public final class AccountStartupPermissionHostsPortImpl_Factory implements Factory<AccountStartupPermissionHostsPortImpl> {
  @Override
  public AccountStartupPermissionHostsPortImpl get() {
    return newInstance();
  }

  public static AccountStartupPermissionHostsPortImpl_Factory create() {
    // The holder class is initialised on first access, and the JVM makes that initialisation
    // thread-safe, so every create() call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AccountStartupPermissionHostsPortImpl newInstance() {
    return new AccountStartupPermissionHostsPortImpl();
  }

  public static final class InstanceHolder {
    static final AccountStartupPermissionHostsPortImpl_Factory INSTANCE = new AccountStartupPermissionHostsPortImpl_Factory();

    private InstanceHolder() {}
  }
}
