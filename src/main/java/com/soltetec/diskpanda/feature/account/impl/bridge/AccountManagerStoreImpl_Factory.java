/*
 * Supplies AccountManagerStoreImpl objects built on an AccountManagerRuntimePort, so the store
 * sits one layer above the runtime port in the account wiring.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerRuntimePort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountManagerStoreImpl_Factory implements Factory<AccountManagerStoreImpl> {
  private final Factory<AccountManagerRuntimePort> accountManagerRuntimePortProvider;

  private AccountManagerStoreImpl_Factory(
      Factory<AccountManagerRuntimePort> accountManagerRuntimePortProvider) {
    this.accountManagerRuntimePortProvider = accountManagerRuntimePortProvider;
  }

  @Override
  public AccountManagerStoreImpl get() {
    // Each call resolves the runtime port through its provider and constructs a fresh store. The
    // provider alone decides whether that port is shared.
    return newInstance(accountManagerRuntimePortProvider.get());
  }

  public static AccountManagerStoreImpl_Factory create(
      Factory<AccountManagerRuntimePort> accountManagerRuntimePortProvider) {
    return new AccountManagerStoreImpl_Factory(accountManagerRuntimePortProvider);
  }

  // Direct construction path that get() delegates to.
  public static AccountManagerStoreImpl newInstance(
      AccountManagerRuntimePort accountManagerRuntimePort) {
    return new AccountManagerStoreImpl(accountManagerRuntimePort);
  }
}
