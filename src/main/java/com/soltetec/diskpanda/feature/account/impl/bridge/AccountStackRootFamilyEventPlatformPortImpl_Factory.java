/*
 * Hands out AccountStackRootFamilyEventPlatformPortImpl objects, each wrapping an
 * AccountFamilyMemberChangePlatformPort drawn from the single provider that create stores. get()
 * resolves that provider and passes the result to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyMemberChangePlatformPort;

public final class AccountStackRootFamilyEventPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider accountFamilyMemberChangePlatformPortProvider;

  private AccountStackRootFamilyEventPlatformPortImpl_Factory(
      dagger.internal.Provider accountFamilyMemberChangePlatformPortProvider) {
    this.accountFamilyMemberChangePlatformPortProvider = accountFamilyMemberChangePlatformPortProvider;
  }

  @Override
  public AccountStackRootFamilyEventPlatformPortImpl get() {
    // Every call builds a fresh impl, but the provider decides whether those impls share one
    // member-change port. A wrongly typed provider fails at this cast rather than at compile time.
    return newInstance((AccountFamilyMemberChangePlatformPort) accountFamilyMemberChangePlatformPortProvider.get());
  }

  public static AccountStackRootFamilyEventPlatformPortImpl_Factory create(
      dagger.internal.Provider accountFamilyMemberChangePlatformPortProvider) {
    return new AccountStackRootFamilyEventPlatformPortImpl_Factory(accountFamilyMemberChangePlatformPortProvider);
  }

  public static AccountStackRootFamilyEventPlatformPortImpl newInstance(
      AccountFamilyMemberChangePlatformPort accountFamilyMemberChangePlatformPort) {
    return new AccountStackRootFamilyEventPlatformPortImpl(accountFamilyMemberChangePlatformPort);
  }
}
