package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo;

import hq.e_2;

/**
 * Creates a new AccountAppBuildInfoPlatformPortImpl on every get(), reading the build info from
 * its provider each time.
 */
public final class AccountAppBuildInfoPlatformPortImpl_Factory implements e_2<AccountAppBuildInfoPlatformPortImpl> {
  private final e_2<FebBoxBuildInfo> febBoxBuildInfoProvider;

  private AccountAppBuildInfoPlatformPortImpl_Factory(
      e_2<FebBoxBuildInfo> febBoxBuildInfoProvider) {
    this.febBoxBuildInfoProvider = febBoxBuildInfoProvider;
  }

  @Override
  public AccountAppBuildInfoPlatformPortImpl get() {
    return newInstance(febBoxBuildInfoProvider.get());
  }

  public static AccountAppBuildInfoPlatformPortImpl_Factory create(
      e_2<FebBoxBuildInfo> febBoxBuildInfoProvider) {
    return new AccountAppBuildInfoPlatformPortImpl_Factory(febBoxBuildInfoProvider);
  }

  /**
   * Direct construction path for callers that already hold the build info and need no provider.
   */
  public static AccountAppBuildInfoPlatformPortImpl newInstance(
      FebBoxBuildInfo febBoxBuildInfo) {
    return new AccountAppBuildInfoPlatformPortImpl(febBoxBuildInfo);
  }
}
