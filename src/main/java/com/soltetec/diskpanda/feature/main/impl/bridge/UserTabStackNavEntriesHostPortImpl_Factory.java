/*
 * Builds UserTabStackNavEntriesHostPortImpl objects for injection from four ports. The user tab
 * navigation platform port comes from this main feature's API, and the user tab hide file gate
 * platform, account navigation and account user tab permission host ports come from the account
 * feature's API. create stores one provider per port, and get resolves them and forwards them to
 * newInstance, which calls the constructor in that order.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTabPermissionHostPort;
import com.soltetec.diskpanda.feature.account.api.bridge.UserTabHideFileGatePlatformPort;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTabStackNavEntriesHostPortImpl_Factory implements Factory<UserTabStackNavEntriesHostPortImpl> {
  /**
   * Ports are held as providers, not values, so nothing from either feature is built until get
   * runs.
   */
  private final Provider<UserTabNavigationPlatformPort> userTabNavigationPlatformPortProvider;

  private final Provider<UserTabHideFileGatePlatformPort> userTabHideFileGatePlatformPortProvider;

  private final Provider<AccountNavigationPort> accountNavigationPortProvider;

  private final Provider<AccountUserTabPermissionHostPort> accountUserTabPermissionHostPortProvider;

  /**
   * Private and reached only through create; it stores the providers and calls none of them.
   */
  private UserTabStackNavEntriesHostPortImpl_Factory(
      Provider<UserTabNavigationPlatformPort> userTabNavigationPlatformPortProvider,
      Provider<UserTabHideFileGatePlatformPort> userTabHideFileGatePlatformPortProvider,
      Provider<AccountNavigationPort> accountNavigationPortProvider,
      Provider<AccountUserTabPermissionHostPort> accountUserTabPermissionHostPortProvider) {
    this.userTabNavigationPlatformPortProvider = userTabNavigationPlatformPortProvider;
    this.userTabHideFileGatePlatformPortProvider = userTabHideFileGatePlatformPortProvider;
    this.accountNavigationPortProvider = accountNavigationPortProvider;
    this.accountUserTabPermissionHostPortProvider = accountUserTabPermissionHostPortProvider;
  }

  @Override
  public UserTabStackNavEntriesHostPortImpl get() {
    // Resolves the four providers left to right on every call, the navigation platform port first
    // and the permission host port last, and returns a new instance each time. If a provider
    // throws, the constructor is never reached.
    return newInstance(userTabNavigationPlatformPortProvider.get(), userTabHideFileGatePlatformPortProvider.get(), accountNavigationPortProvider.get(), accountUserTabPermissionHostPortProvider.get());
  }

  public static UserTabStackNavEntriesHostPortImpl_Factory create(
      Provider<UserTabNavigationPlatformPort> userTabNavigationPlatformPortProvider,
      Provider<UserTabHideFileGatePlatformPort> userTabHideFileGatePlatformPortProvider,
      Provider<AccountNavigationPort> accountNavigationPortProvider,
      Provider<AccountUserTabPermissionHostPort> accountUserTabPermissionHostPortProvider) {
    return new UserTabStackNavEntriesHostPortImpl_Factory(userTabNavigationPlatformPortProvider, userTabHideFileGatePlatformPortProvider, accountNavigationPortProvider, accountUserTabPermissionHostPortProvider);
  }

  /**
   * For building the object directly from ports that are already resolved; the arguments are
   * positional in the constructor's order.
   */
  public static UserTabStackNavEntriesHostPortImpl newInstance(
      UserTabNavigationPlatformPort userTabNavigationPlatformPort,
      UserTabHideFileGatePlatformPort userTabHideFileGatePlatformPort,
      AccountNavigationPort accountNavigationPort,
      AccountUserTabPermissionHostPort accountUserTabPermissionHostPort) {
    return new UserTabStackNavEntriesHostPortImpl(userTabNavigationPlatformPort, userTabHideFileGatePlatformPort, accountNavigationPort, accountUserTabPermissionHostPort);
  }
}
