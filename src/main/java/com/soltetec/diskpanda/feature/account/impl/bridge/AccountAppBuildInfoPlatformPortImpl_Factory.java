/*
 * Builds AccountAppBuildInfoPlatformPortImpl for Dagger: each get fetches a FebBoxBuildInfo from
 * the injected provider and constructs a new port around it through newInstance. create wraps a
 * provider into a factory, and newInstance can also be called directly with an existing
 * FebBoxBuildInfo.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountAppBuildInfoPlatformPortImpl_Factory implements Factory<AccountAppBuildInfoPlatformPortImpl> {
  private final Provider<FebBoxBuildInfo> febBoxBuildInfoProvider;

  private AccountAppBuildInfoPlatformPortImpl_Factory(
      Provider<FebBoxBuildInfo> febBoxBuildInfoProvider) {
    this.febBoxBuildInfoProvider = febBoxBuildInfoProvider;
  }

  @Override
  public AccountAppBuildInfoPlatformPortImpl get() {
    // Builds a new object per call; this class keeps no instance.
    return newInstance(febBoxBuildInfoProvider.get());
  }

  public static AccountAppBuildInfoPlatformPortImpl_Factory create(
      Provider<FebBoxBuildInfo> febBoxBuildInfoProvider) {
    return new AccountAppBuildInfoPlatformPortImpl_Factory(febBoxBuildInfoProvider);
  }

  public static AccountAppBuildInfoPlatformPortImpl newInstance(
      FebBoxBuildInfo febBoxBuildInfo) {
    return new AccountAppBuildInfoPlatformPortImpl(febBoxBuildInfo);
  }
}
