/*
 * Assembles AccountFamilyRuntimePortImpl from an Android Context, an
 * AccountUserProfilePlatformPort and an AccountFamilyMemberChangePlatformPort. create stores one
 * provider for each, and get resolves all three on every call. newInstance then forwards them
 * unchanged to the port's constructor. The three parameter types all differ, so a reordering in
 * create, newInstance or the constructor fails to compile rather than silently swapping arguments.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyMemberChangePlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountFamilyRuntimePortImpl_Factory implements Factory<AccountFamilyRuntimePortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private final Provider<AccountFamilyMemberChangePlatformPort> familyMemberChangePlatformPortProvider;

  private AccountFamilyRuntimePortImpl_Factory(Provider<Context> contextProvider,
      Provider<AccountUserProfilePlatformPort> userProfilePlatformPortProvider,
      Provider<AccountFamilyMemberChangePlatformPort> familyMemberChangePlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
    this.familyMemberChangePlatformPortProvider = familyMemberChangePlatformPortProvider;
  }

  @Override
  public AccountFamilyRuntimePortImpl get() {
    // Dependencies are fetched in declaration order: context, profile port, then family member
    // change port.
    return newInstance(contextProvider.get(), userProfilePlatformPortProvider.get(), familyMemberChangePlatformPortProvider.get());
  }

  public static AccountFamilyRuntimePortImpl_Factory create(Provider<Context> contextProvider,
      Provider<AccountUserProfilePlatformPort> userProfilePlatformPortProvider,
      Provider<AccountFamilyMemberChangePlatformPort> familyMemberChangePlatformPortProvider) {
    return new AccountFamilyRuntimePortImpl_Factory(contextProvider, userProfilePlatformPortProvider, familyMemberChangePlatformPortProvider);
  }

  public static AccountFamilyRuntimePortImpl newInstance(Context context,
      AccountUserProfilePlatformPort accountUserProfilePlatformPort,
      AccountFamilyMemberChangePlatformPort accountFamilyMemberChangePlatformPort) {
    return new AccountFamilyRuntimePortImpl(context, accountUserProfilePlatformPort, accountFamilyMemberChangePlatformPort);
  }
}
