/*
 * Produces AccountStackRootPlanPlatformPortImpl objects from an AppExternalLinks value and an
 * AccountFamilyRuntimePort, both held as providers. create() captures the providers, and get()
 * resolves them in that order and hands them to newInstance, where this factory calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;

import dagger.internal.Factory;

public final class AccountStackRootPlanPlatformPortImpl_Factory implements Factory<AccountStackRootPlanPlatformPortImpl> {
  /**
   * This is kept as a provider rather than a resolved value, so the links object is looked up anew
   * each time get() runs.
   */
  private final Factory<AppExternalLinks> appExternalLinksProvider;

  private final Factory<AccountFamilyRuntimePort> familyRuntimePortProvider;

  private AccountStackRootPlanPlatformPortImpl_Factory(
      Factory<AppExternalLinks> appExternalLinksProvider,
      Factory<AccountFamilyRuntimePort> familyRuntimePortProvider) {
    this.appExternalLinksProvider = appExternalLinksProvider;
    this.familyRuntimePortProvider = familyRuntimePortProvider;
  }

  @Override
  public AccountStackRootPlanPlatformPortImpl get() {
    return newInstance(appExternalLinksProvider.get(), familyRuntimePortProvider.get());
  }

  public static AccountStackRootPlanPlatformPortImpl_Factory create(
      Factory<AppExternalLinks> appExternalLinksProvider,
      Factory<AccountFamilyRuntimePort> familyRuntimePortProvider) {
    return new AccountStackRootPlanPlatformPortImpl_Factory(appExternalLinksProvider, familyRuntimePortProvider);
  }

  /**
   * Takes the two dependencies in the same order as the constructor. Adding a dependency there
   * means extending this signature, get(), create() and the fields together.
   */
  public static AccountStackRootPlanPlatformPortImpl newInstance(AppExternalLinks appExternalLinks,
      AccountFamilyRuntimePort familyRuntimePort) {
    return new AccountStackRootPlanPlatformPortImpl(appExternalLinks, familyRuntimePort);
  }
}
