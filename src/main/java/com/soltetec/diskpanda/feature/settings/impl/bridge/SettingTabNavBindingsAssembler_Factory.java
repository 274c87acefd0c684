/*
 * Supplies SettingTabNavBindingsAssembler objects from six providers that span three feature
 * areas: the settings platform and app-shell ports, a download-path router port from the file
 * feature, and account-switch, browser and navigation ports from the account feature. create keeps
 * the providers in fields, and get resolves all six on each call and passes them to newInstance in
 * the same fixed order. The field names are shorter than the port types, so
 * accountSwitchPortProvider holds the AccountStackRootAccountSwitchPlatformPort provider and
 * browserPortProvider the browser one.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootAccountSwitchPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootBrowserPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathRouterPort;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingAppShellPlatformPort;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingTabNavPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingTabNavBindingsAssembler_Factory implements Factory {
  /**
   * Resolves to a SettingTabNavPlatformPort, whose implementation's factory in this package needs
   * a Context, a deployment environment reader and the download preferences repository.
   */
  private final Provider platformPortProvider;

  private final Provider appShellPlatformPortProvider;

  private final Provider chooseDownloadPathRouterPortProvider;

  private final Provider accountSwitchPortProvider;

  private final Provider browserPortProvider;

  private final Provider accountNavigationPortProvider;

  private SettingTabNavBindingsAssembler_Factory(Provider platformPortProvider,
      Provider appShellPlatformPortProvider,
      Provider chooseDownloadPathRouterPortProvider,
      Provider accountSwitchPortProvider,
      Provider browserPortProvider,
      Provider accountNavigationPortProvider) {
    this.platformPortProvider = platformPortProvider;
    this.appShellPlatformPortProvider = appShellPlatformPortProvider;
    this.chooseDownloadPathRouterPortProvider = chooseDownloadPathRouterPortProvider;
    this.accountSwitchPortProvider = accountSwitchPortProvider;
    this.browserPortProvider = browserPortProvider;
    this.accountNavigationPortProvider = accountNavigationPortProvider;
  }

  @Override
  public SettingTabNavBindingsAssembler get() {
    // All six casts are positional: each provider must be bound to the type at the same position
    // in newInstance, or this line throws ClassCastException. Arguments are evaluated left to
    // right, so the providers are asked in field order.
    return newInstance((SettingTabNavPlatformPort) platformPortProvider.get(),
        (SettingAppShellPlatformPort) appShellPlatformPortProvider.get(),
        (ChooseDownloadPathRouterPort) chooseDownloadPathRouterPortProvider.get(),
        (AccountStackRootAccountSwitchPlatformPort) accountSwitchPortProvider.get(),
        (AccountStackRootBrowserPlatformPort) browserPortProvider.get(),
        (AccountStackRootNavigationPort) accountNavigationPortProvider.get());
  }

  public static SettingTabNavBindingsAssembler_Factory create(
      Provider platformPortProvider,
      Provider appShellPlatformPortProvider,
      Provider chooseDownloadPathRouterPortProvider,
      Provider accountSwitchPortProvider,
      Provider browserPortProvider,
      Provider accountNavigationPortProvider) {
    return new SettingTabNavBindingsAssembler_Factory(platformPortProvider, appShellPlatformPortProvider, chooseDownloadPathRouterPortProvider, accountSwitchPortProvider, browserPortProvider, accountNavigationPortProvider);
  }

  /**
   * Takes the six ports directly, letting a caller that has already built them skip every
   * provider.
   */
  public static SettingTabNavBindingsAssembler newInstance(SettingTabNavPlatformPort platformPort,
      SettingAppShellPlatformPort appShellPlatformPort,
      ChooseDownloadPathRouterPort chooseDownloadPathRouterPort,
      AccountStackRootAccountSwitchPlatformPort accountSwitchPort,
      AccountStackRootBrowserPlatformPort browserPort,
      AccountStackRootNavigationPort accountNavigationPort) {
    return new SettingTabNavBindingsAssembler(platformPort, appShellPlatformPort, chooseDownloadPathRouterPort, accountSwitchPort, browserPort, accountNavigationPort);
  }
}
