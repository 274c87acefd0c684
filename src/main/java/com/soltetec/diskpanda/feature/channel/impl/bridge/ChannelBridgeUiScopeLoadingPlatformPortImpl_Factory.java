package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;

/**
 * Builds ChannelBridgeUiScopeLoadingPlatformPortImpl over ThemePreferencesRepository, which
 * ChannelBridgeUiHostPortImpl then consumes.
 */
public final class ChannelBridgeUiScopeLoadingPlatformPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 themePreferencesRepositoryProvider;

  private ChannelBridgeUiScopeLoadingPlatformPortImpl_Factory(
      hq.e_2 themePreferencesRepositoryProvider) {
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
  }

  @Override
  public ChannelBridgeUiScopeLoadingPlatformPortImpl get() {
    // A fresh port is made per call around the provided repository.
    return newInstance((ThemePreferencesRepository) themePreferencesRepositoryProvider.get());
  }

  public static ChannelBridgeUiScopeLoadingPlatformPortImpl_Factory create(
      hq.e_2 themePreferencesRepositoryProvider) {
    return new ChannelBridgeUiScopeLoadingPlatformPortImpl_Factory(themePreferencesRepositoryProvider);
  }

  public static ChannelBridgeUiScopeLoadingPlatformPortImpl newInstance(
      ThemePreferencesRepository themePreferencesRepository) {
    return new ChannelBridgeUiScopeLoadingPlatformPortImpl(themePreferencesRepository);
  }
}
