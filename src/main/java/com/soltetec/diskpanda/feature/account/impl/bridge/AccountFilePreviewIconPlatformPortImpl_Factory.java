/*
 * Serves the dependency-free AccountFilePreviewIconPlatformPortImpl: create always returns the one
 * factory held by InstanceHolder, and each get call constructs a fresh port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import dagger.internal.Factory;

public final class AccountFilePreviewIconPlatformPortImpl_Factory implements Factory<AccountFilePreviewIconPlatformPortImpl> {
  @Override
  public AccountFilePreviewIconPlatformPortImpl get() {
    return newInstance();
  }

  public static AccountFilePreviewIconPlatformPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountFilePreviewIconPlatformPortImpl newInstance() {
    return new AccountFilePreviewIconPlatformPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily on first access to InstanceHolder, through JVM class loading.
     */
    static final AccountFilePreviewIconPlatformPortImpl_Factory INSTANCE = new AccountFilePreviewIconPlatformPortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
