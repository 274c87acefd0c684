/*
 * Serves AccountFileRecycleBinRuntimePortImpl, which takes no dependencies: create hands back one
 * shared factory instance, and get builds a new port each time it is called.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import dagger.internal.Factory;

public final class AccountFileRecycleBinRuntimePortImpl_Factory implements Factory<AccountFileRecycleBinRuntimePortImpl> {
  @Override
  public AccountFileRecycleBinRuntimePortImpl get() {
    return newInstance();
  }

  public static AccountFileRecycleBinRuntimePortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountFileRecycleBinRuntimePortImpl newInstance() {
    return new AccountFileRecycleBinRuntimePortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder.
     */
    static final AccountFileRecycleBinRuntimePortImpl_Factory INSTANCE = new AccountFileRecycleBinRuntimePortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
