/*
 * Produces AppSettingAppShellPlatformPort objects from a DeviceDiagnosticsCoordinator, a channel
 * message hint router port and a setting tab navigation port. create() stores the three providers,
 * get() resolves them, and newInstance() builds the port with the same argument order.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingTabNavPlatformPort;

public final class AppSettingAppShellPlatformPort_Factory implements dagger.internal.Factory {
  /**
   * DeviceDiagnosticsCoordinator is not imported, so it comes from this package.
   */
  private final dagger.internal.Provider deviceDiagnosticsCoordinatorProvider;

  private final dagger.internal.Provider channelMsgHintRouterPortProvider;

  private final dagger.internal.Provider settingTabNavPlatformPortProvider;

  private AppSettingAppShellPlatformPort_Factory(
      dagger.internal.Provider deviceDiagnosticsCoordinatorProvider,
      dagger.internal.Provider channelMsgHintRouterPortProvider,
      dagger.internal.Provider settingTabNavPlatformPortProvider) {
    this.deviceDiagnosticsCoordinatorProvider = deviceDiagnosticsCoordinatorProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
    this.settingTabNavPlatformPortProvider = settingTabNavPlatformPortProvider;
  }

  @Override
  public AppSettingAppShellPlatformPort get() {
    // The diagnostics coordinator is resolved first and the tab navigation port last, and no port
    // is reused between calls.
    return newInstance((DeviceDiagnosticsCoordinator) deviceDiagnosticsCoordinatorProvider.get(), (ChannelMsgHintRouterPort) channelMsgHintRouterPortProvider.get(), (SettingTabNavPlatformPort) settingTabNavPlatformPortProvider.get());
  }

  public static AppSettingAppShellPlatformPort_Factory create(
      dagger.internal.Provider deviceDiagnosticsCoordinatorProvider,
      dagger.internal.Provider channelMsgHintRouterPortProvider,
      dagger.internal.Provider settingTabNavPlatformPortProvider) {
    // All three parameters are raw Providers, so only the call order ties each one to its
    // dependency. A mix-up compiles and fails only at a cast in get().
    return new AppSettingAppShellPlatformPort_Factory(deviceDiagnosticsCoordinatorProvider, channelMsgHintRouterPortProvider, settingTabNavPlatformPortProvider);
  }

  public static AppSettingAppShellPlatformPort newInstance(
      DeviceDiagnosticsCoordinator deviceDiagnosticsCoordinator,
      ChannelMsgHintRouterPort channelMsgHintRouterPort,
      SettingTabNavPlatformPort settingTabNavPlatformPort) {
    return new AppSettingAppShellPlatformPort(deviceDiagnosticsCoordinator, channelMsgHintRouterPort, settingTabNavPlatformPort);
  }
}
