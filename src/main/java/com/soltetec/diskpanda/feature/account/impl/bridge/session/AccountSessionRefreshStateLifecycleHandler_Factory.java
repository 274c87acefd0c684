/*
 * Dagger factory for AccountSessionRefreshStateLifecycleHandler, which takes no dependencies, so
 * one shared factory is enough.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.session;

import dagger.internal.Factory;

public final class AccountSessionRefreshStateLifecycleHandler_Factory implements Factory {
  @Override
  public AccountSessionRefreshStateLifecycleHandler get() {
    return newInstance();
  }

  public static AccountSessionRefreshStateLifecycleHandler_Factory create() {
    // INSTANCE is created when InstanceHolder is first used, and every create call returns that
    // same factory; get still builds a new handler each time.
    return InstanceHolder.INSTANCE;
  }

  public static AccountSessionRefreshStateLifecycleHandler newInstance() {
    return new AccountSessionRefreshStateLifecycleHandler();
  }

  public static final class InstanceHolder {
    static final AccountSessionRefreshStateLifecycleHandler_Factory INSTANCE = new AccountSessionRefreshStateLifecycleHandler_Factory();

    private InstanceHolder() {}
  }
}
