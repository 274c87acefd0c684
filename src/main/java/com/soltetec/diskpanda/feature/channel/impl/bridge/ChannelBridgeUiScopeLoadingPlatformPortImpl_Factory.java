/*
 * Dagger factory that, on each get(), fetches a ThemePreferencesRepository from its provider and
 * passes it through newInstance to the ChannelBridgeUiScopeLoadingPlatformPortImpl constructor,
 * returning a new object each time; create only stores the provider.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;

public final class ChannelBridgeUiScopeLoadingPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider themePreferencesRepositoryProvider;

  private ChannelBridgeUiScopeLoadingPlatformPortImpl_Factory(
      dagger.internal.Provider themePreferencesRepositoryProvider) {
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
  }

  /**
   * If the provider is bound to something other than a ThemePreferencesRepository, the cast here
   * throws ClassCastException.
   */
  @Override
  public ChannelBridgeUiScopeLoadingPlatformPortImpl get() {
    return newInstance((ThemePreferencesRepository) themePreferencesRepositoryProvider.get());
  }

  public static ChannelBridgeUiScopeLoadingPlatformPortImpl_Factory create(
      dagger.internal.Provider themePreferencesRepositoryProvider) {
    return new ChannelBridgeUiScopeLoadingPlatformPortImpl_Factory(themePreferencesRepositoryProvider);
  }

  public static ChannelBridgeUiScopeLoadingPlatformPortImpl newInstance(
      ThemePreferencesRepository themePreferencesRepository) {
    return new ChannelBridgeUiScopeLoadingPlatformPortImpl(themePreferencesRepository);
  }
}
