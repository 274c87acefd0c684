package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import hq.e_2;

/**
 * Each get() yields a new AccountChannelSubRuntimePortImpl backed by whatever the user profile
 * provider returns then.
 */
public final class AccountChannelSubRuntimePortImpl_Factory implements e_2<AccountChannelSubRuntimePortImpl> {
  private final e_2<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private AccountChannelSubRuntimePortImpl_Factory(
      e_2<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountChannelSubRuntimePortImpl get() {
    return newInstance(userProfilePlatformPortProvider.get());
  }

  public static AccountChannelSubRuntimePortImpl_Factory create(
      e_2<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    return new AccountChannelSubRuntimePortImpl_Factory(userProfilePlatformPortProvider);
  }

  /**
   * Builds the port from an existing profile port without a provider.
   */
  public static AccountChannelSubRuntimePortImpl newInstance(
      AccountUserProfilePlatformPort accountUserProfilePlatformPort) {
    return new AccountChannelSubRuntimePortImpl(accountUserProfilePlatformPort);
  }
}
