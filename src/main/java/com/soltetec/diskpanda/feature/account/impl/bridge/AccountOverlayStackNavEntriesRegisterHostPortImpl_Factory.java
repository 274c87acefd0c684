/*
 * Supplies AccountOverlayStackNavEntriesRegisterHostPortImpl objects from two ports: a Google
 * sign-in host port owned by the login feature and a toast platform port from the account feature.
 * create captures both providers, and each get() resolves them and builds a new instance through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountOverlayStackNavEntriesRegisterHostPortImpl_Factory implements Factory<AccountOverlayStackNavEntriesRegisterHostPortImpl> {
  // Comes from the login feature's API package, so the graph must bind LoginGoogleSignInHostPort
  // for this factory to produce anything.
  private final Factory<LoginGoogleSignInHostPort> googleSignInHostPortProvider;

  private final Factory<AccountStackRootToastPlatformPort> toastPlatformPortProvider;

  private AccountOverlayStackNavEntriesRegisterHostPortImpl_Factory(
      Factory<LoginGoogleSignInHostPort> googleSignInHostPortProvider,
      Factory<AccountStackRootToastPlatformPort> toastPlatformPortProvider) {
    this.googleSignInHostPortProvider = googleSignInHostPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public AccountOverlayStackNavEntriesRegisterHostPortImpl get() {
    // The sign-in port resolves before the toast port. If the first fails, the second is never
    // requested and nothing is built.
    return newInstance(googleSignInHostPortProvider.get(), toastPlatformPortProvider.get());
  }

  public static AccountOverlayStackNavEntriesRegisterHostPortImpl_Factory create(
      Factory<LoginGoogleSignInHostPort> googleSignInHostPortProvider,
      Factory<AccountStackRootToastPlatformPort> toastPlatformPortProvider) {
    return new AccountOverlayStackNavEntriesRegisterHostPortImpl_Factory(googleSignInHostPortProvider, toastPlatformPortProvider);
  }

  // Parameter order is sign-in port then toast port, matching the constructor.
  public static AccountOverlayStackNavEntriesRegisterHostPortImpl newInstance(
      LoginGoogleSignInHostPort googleSignInHostPort,
      AccountStackRootToastPlatformPort toastPlatformPort) {
    return new AccountOverlayStackNavEntriesRegisterHostPortImpl(googleSignInHostPort, toastPlatformPort);
  }
}
