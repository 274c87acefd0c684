package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootAccountSwitchPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootBrowserPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathRouterPort;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingAppShellPlatformPort;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingTabNavPlatformPort;

import di.InstanceProvider;

/**
 * Builds a SettingTabNavBindingsAssembler from six ports spanning settings, file and account
 * features.
 */
public final class SettingTabNavBindingsAssembler_Factory implements InstanceProvider {
  private final InstanceProvider platformPortProvider;

  private final InstanceProvider appShellPlatformPortProvider;

  private final InstanceProvider chooseDownloadPathRouterPortProvider;

  private final InstanceProvider accountSwitchPortProvider;

  private final InstanceProvider browserPortProvider;

  private final InstanceProvider accountNavigationPortProvider;

  private SettingTabNavBindingsAssembler_Factory(InstanceProvider platformPortProvider,
      InstanceProvider appShellPlatformPortProvider,
      InstanceProvider chooseDownloadPathRouterPortProvider,
      InstanceProvider accountSwitchPortProvider,
      InstanceProvider browserPortProvider,
      InstanceProvider accountNavigationPortProvider) {
    this.platformPortProvider = platformPortProvider;
    this.appShellPlatformPortProvider = appShellPlatformPortProvider;
    this.chooseDownloadPathRouterPortProvider = chooseDownloadPathRouterPortProvider;
    this.accountSwitchPortProvider = accountSwitchPortProvider;
    this.browserPortProvider = browserPortProvider;
    this.accountNavigationPortProvider = accountNavigationPortProvider;
  }

  @Override
  public SettingTabNavBindingsAssembler get() {
    // All six providers are consulted in declaration order on every call, and a new assembler is
    // returned each time. Because every parameter is an InstanceProvider, passing them out of
    // order compiles but throws ClassCastException here at the first mismatched cast.
    return newInstance((SettingTabNavPlatformPort) platformPortProvider.get(),
        (SettingAppShellPlatformPort) appShellPlatformPortProvider.get(),
        (ChooseDownloadPathRouterPort) chooseDownloadPathRouterPortProvider.get(),
        (AccountStackRootAccountSwitchPlatformPort) accountSwitchPortProvider.get(),
        (AccountStackRootBrowserPlatformPort) browserPortProvider.get(),
        (AccountStackRootNavigationPort) accountNavigationPortProvider.get());
  }

  /**
   * The order is platform port, app shell port, download path router, account switch port, browser
   * port, account navigation port. Only the cast in get checks it, so reordering parameters in
   * this method and in the constructor must be done together.
   */
  public static SettingTabNavBindingsAssembler_Factory create(
      InstanceProvider platformPortProvider,
      InstanceProvider appShellPlatformPortProvider,
      InstanceProvider chooseDownloadPathRouterPortProvider,
      InstanceProvider accountSwitchPortProvider,
      InstanceProvider browserPortProvider,
      InstanceProvider accountNavigationPortProvider) {
    return new SettingTabNavBindingsAssembler_Factory(platformPortProvider, appShellPlatformPortProvider, chooseDownloadPathRouterPortProvider, accountSwitchPortProvider, browserPortProvider, accountNavigationPortProvider);
  }

  /**
   * Direct construction path; the six typed parameters follow the same order as the providers in
   * create.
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
