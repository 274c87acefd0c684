/*
 * Produces SettingMainRuntimePortImpl objects by combining three platform ports, for download,
 * cache and theme settings. The factory holds one provider per port, set once by create through
 * the private constructor. Each get call resolves all three in that order, casts the raw results,
 * and passes them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.feature.settings.api.bridge.SettingCachePlatformPort;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingDownloadPlatformPort;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingThemePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingMainRuntimePortImpl_Factory implements Factory {
  private final Provider settingDownloadPlatformPortProvider;

  private final Provider settingCachePlatformPortProvider;

  private final Provider settingThemePlatformPortProvider;

  private SettingMainRuntimePortImpl_Factory(
      Provider settingDownloadPlatformPortProvider,
      Provider settingCachePlatformPortProvider,
      Provider settingThemePlatformPortProvider) {
    this.settingDownloadPlatformPortProvider = settingDownloadPlatformPortProvider;
    this.settingCachePlatformPortProvider = settingCachePlatformPortProvider;
    this.settingThemePlatformPortProvider = settingThemePlatformPortProvider;
  }

  @Override
  public SettingMainRuntimePortImpl get() {
    // Resolving a port here can run that port's own factory, so a single get may build the
    // download port with its legacy-prefs port, and the cache port, before this object exists.
    return newInstance((SettingDownloadPlatformPort) settingDownloadPlatformPortProvider.get(),
        (SettingCachePlatformPort) settingCachePlatformPortProvider.get(),
        (SettingThemePlatformPort) settingThemePlatformPortProvider.get());
  }

  public static SettingMainRuntimePortImpl_Factory create(
      Provider settingDownloadPlatformPortProvider,
      Provider settingCachePlatformPortProvider,
      Provider settingThemePlatformPortProvider) {
    return new SettingMainRuntimePortImpl_Factory(settingDownloadPlatformPortProvider, settingCachePlatformPortProvider, settingThemePlatformPortProvider);
  }

  /**
   * Takes ready ports and skips the providers, so one set of already built ports can back several
   * runtime objects.
   */
  public static SettingMainRuntimePortImpl newInstance(
      SettingDownloadPlatformPort settingDownloadPlatformPort,
      SettingCachePlatformPort settingCachePlatformPort,
      SettingThemePlatformPort settingThemePlatformPort) {
    return new SettingMainRuntimePortImpl(settingDownloadPlatformPort, settingCachePlatformPort, settingThemePlatformPort);
  }
}
