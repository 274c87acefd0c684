/*
 * Supplies AccountNotificationRuntimePortImpl objects from an Android Context and an
 * AccountUserProfilePlatformPort. create stores one provider for each, and get() resolves them and
 * passes them through newInstance to the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountNotificationRuntimePortImpl_Factory implements Factory<AccountNotificationRuntimePortImpl> {
  private final Factory<Context> contextProvider;

  // Interface-typed, so the implementation comes from the graph binding. It is the same port type
  // the My Account UI and space payment UI factories take.
  private final Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private AccountNotificationRuntimePortImpl_Factory(Factory<Context> contextProvider,
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountNotificationRuntimePortImpl get() {
    // The Context is resolved before the profile port. If either provider throws, no instance is
    // built.
    return newInstance(contextProvider.get(), userProfilePlatformPortProvider.get());
  }

  public static AccountNotificationRuntimePortImpl_Factory create(
      Factory<Context> contextProvider,
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider) {
    return new AccountNotificationRuntimePortImpl_Factory(contextProvider, userProfilePlatformPortProvider);
  }

  public static AccountNotificationRuntimePortImpl newInstance(Context context,
      AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new AccountNotificationRuntimePortImpl(context, userProfilePlatformPort);
  }
}
