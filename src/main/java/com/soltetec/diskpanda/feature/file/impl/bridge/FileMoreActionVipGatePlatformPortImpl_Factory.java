/*
 * Assembles a FileMoreActionVipGatePlatformPortImpl from four dependencies: an application
 * Context, the account feature's user-profile port, and two navigation ports, one for payment and
 * one for account. Each get() pulls all four values from their providers, casts them to the
 * constructor's types and builds a new instance through newInstance(). The factory holds only the
 * providers and resolves nothing before get() is called.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentNavigationPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMoreActionVipGatePlatformPortImpl_Factory implements Factory {
  private final Provider appContextProvider;

  private final Provider userProfilePlatformPortProvider;

  private final Provider paymentNavigationPortProvider;

  private final Provider accountNavigationPortProvider;

  private FileMoreActionVipGatePlatformPortImpl_Factory(Provider appContextProvider,
      Provider userProfilePlatformPortProvider,
      Provider paymentNavigationPortProvider,
      Provider accountNavigationPortProvider) {
    this.appContextProvider = appContextProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
    this.paymentNavigationPortProvider = paymentNavigationPortProvider;
    this.accountNavigationPortProvider = accountNavigationPortProvider;
  }

  @Override
  public FileMoreActionVipGatePlatformPortImpl get() {
    // Providers are called in constructor order: context, profile port, payment navigation, then
    // account navigation. A mismatched binding shows up here as a ClassCastException.
    return newInstance((Context) appContextProvider.get(),
        (AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get(),
        (PaymentNavigationPort) paymentNavigationPortProvider.get(),
        (AccountNavigationPort) accountNavigationPortProvider.get());
  }

  /**
   * The two navigation providers share the raw Provider type with the others, so passing payment
   * and account in swapped order still compiles and only fails when get() casts them.
   */
  public static FileMoreActionVipGatePlatformPortImpl_Factory create(
      Provider appContextProvider,
      Provider userProfilePlatformPortProvider,
      Provider paymentNavigationPortProvider,
      Provider accountNavigationPortProvider) {
    return new FileMoreActionVipGatePlatformPortImpl_Factory(appContextProvider, userProfilePlatformPortProvider, paymentNavigationPortProvider, accountNavigationPortProvider);
  }

  public static FileMoreActionVipGatePlatformPortImpl newInstance(Context appContext,
      AccountUserProfilePlatformPort userProfilePlatformPort,
      PaymentNavigationPort paymentNavigationPort,
      AccountNavigationPort accountNavigationPort) {
    return new FileMoreActionVipGatePlatformPortImpl(appContext, userProfilePlatformPort, paymentNavigationPort, accountNavigationPort);
  }
}
