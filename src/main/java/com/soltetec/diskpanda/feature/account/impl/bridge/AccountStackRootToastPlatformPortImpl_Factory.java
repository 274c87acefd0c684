/*
 * Builds AccountStackRootToastPlatformPortImpl objects that depend only on an
 * AccountFamilyRuntimePort, obtained from the provider held since create().
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;

import dagger.internal.Factory;

public final class AccountStackRootToastPlatformPortImpl_Factory implements Factory<AccountStackRootToastPlatformPortImpl> {
  private final Factory<AccountFamilyRuntimePort> familyRuntimePortProvider;

  private AccountStackRootToastPlatformPortImpl_Factory(
      Factory<AccountFamilyRuntimePort> familyRuntimePortProvider) {
    this.familyRuntimePortProvider = familyRuntimePortProvider;
  }

  @Override
  public AccountStackRootToastPlatformPortImpl get() {
    // The runtime port is requested anew per call, and each call returns a fresh implementation
    // because newInstance uses new.
    return newInstance(familyRuntimePortProvider.get());
  }

  public static AccountStackRootToastPlatformPortImpl_Factory create(
      Factory<AccountFamilyRuntimePort> familyRuntimePortProvider) {
    return new AccountStackRootToastPlatformPortImpl_Factory(familyRuntimePortProvider);
  }

  /**
   * Can also be used on its own to wrap an existing runtime port without a provider.
   */
  public static AccountStackRootToastPlatformPortImpl newInstance(
      AccountFamilyRuntimePort familyRuntimePort) {
    return new AccountStackRootToastPlatformPortImpl(familyRuntimePort);
  }
}
