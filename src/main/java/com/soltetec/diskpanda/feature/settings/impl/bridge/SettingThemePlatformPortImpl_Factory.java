/*
 * Supplies SettingThemePlatformPortImpl objects to Dagger from two providers, one for a Context
 * and one for the theme preferences repository. create stores the providers. Each get call
 * resolves both and passes them to newInstance, which calls the constructor. The factory keeps no
 * instance, so every get builds a new port.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingThemePlatformPortImpl_Factory implements Factory<SettingThemePlatformPortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider;

  /**
   * Private, so instances come only from create; the providers are kept unresolved until get runs.
   */
  private SettingThemePlatformPortImpl_Factory(Provider<Context> contextProvider,
      Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
  }

  @Override
  public SettingThemePlatformPortImpl get() {
    // Both providers are read on each call, so the port receives whatever they return at that
    // moment.
    return newInstance(contextProvider.get(), themePreferencesRepositoryProvider.get());
  }

  public static SettingThemePlatformPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider) {
    return new SettingThemePlatformPortImpl_Factory(contextProvider, themePreferencesRepositoryProvider);
  }

  /**
   * Builds the port directly from values the caller already holds, with no providers involved.
   */
  public static SettingThemePlatformPortImpl newInstance(Context context,
      ThemePreferencesRepository themePreferencesRepository) {
    return new SettingThemePlatformPortImpl(context, themePreferencesRepository);
  }
}
