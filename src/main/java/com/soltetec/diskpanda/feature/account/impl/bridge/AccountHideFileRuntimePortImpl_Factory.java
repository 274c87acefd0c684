/*
 * Serves the dependency-free AccountHideFileRuntimePortImpl: create always returns the single
 * factory in InstanceHolder, while get constructs a new port on each call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import dagger.internal.Factory;

public final class AccountHideFileRuntimePortImpl_Factory implements Factory<AccountHideFileRuntimePortImpl> {
  @Override
  public AccountHideFileRuntimePortImpl get() {
    return newInstance();
  }

  public static AccountHideFileRuntimePortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountHideFileRuntimePortImpl newInstance() {
    return new AccountHideFileRuntimePortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded.
     */
    static final AccountHideFileRuntimePortImpl_Factory INSTANCE = new AccountHideFileRuntimePortImpl_Factory();

    private InstanceHolder() {
    }
  }
}
