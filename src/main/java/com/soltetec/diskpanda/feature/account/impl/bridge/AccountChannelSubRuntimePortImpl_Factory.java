/*
 * Produces AccountChannelSubRuntimePortImpl, whose constructor takes an
 * AccountUserProfilePlatformPort: get resolves that port from the stored provider and passes it
 * through newInstance. create builds the factory from a provider, while newInstance skips
 * providers and takes an already resolved port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountChannelSubRuntimePortImpl_Factory implements Factory<AccountChannelSubRuntimePortImpl> {
  private final Provider<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private AccountChannelSubRuntimePortImpl_Factory(
      Provider<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountChannelSubRuntimePortImpl get() {
    // The profile port is fetched anew on each call; whether it is the same object each time is up
    // to that provider.
    return newInstance(userProfilePlatformPortProvider.get());
  }

  public static AccountChannelSubRuntimePortImpl_Factory create(
      Provider<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    return new AccountChannelSubRuntimePortImpl_Factory(userProfilePlatformPortProvider);
  }

  public static AccountChannelSubRuntimePortImpl newInstance(
      AccountUserProfilePlatformPort accountUserProfilePlatformPort) {
    return new AccountChannelSubRuntimePortImpl(accountUserProfilePlatformPort);
  }
}
