/*
 * Produces LanguageSettingsStoreImpl objects that pair the user preferences repository with a
 * LanguageRuntimePort. Dependencies arrive as providers through create and are resolved only when
 * get runs, so building the factory does no work on either dependency. newInstance holds the
 * actual constructor call and can be used directly with ready objects.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository;
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageSettingsStoreImpl_Factory implements Factory {
  private final Provider userPreferencesRepositoryProvider;

  private final Provider languageRuntimePortProvider;

  private LanguageSettingsStoreImpl_Factory(
      Provider userPreferencesRepositoryProvider,
      Provider languageRuntimePortProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.languageRuntimePortProvider = languageRuntimePortProvider;
  }

  @Override
  public LanguageSettingsStoreImpl get() {
    // Each get resolves both providers again, in argument order, and constructs a new store;
    // whether the dependencies themselves are shared depends on the providers.
    return newInstance((UserPreferencesRepository) userPreferencesRepositoryProvider.get(),
        (LanguageRuntimePort) languageRuntimePortProvider.get());
  }

  public static LanguageSettingsStoreImpl_Factory create(
      Provider userPreferencesRepositoryProvider,
      Provider languageRuntimePortProvider) {
    return new LanguageSettingsStoreImpl_Factory(userPreferencesRepositoryProvider, languageRuntimePortProvider);
  }

  public static LanguageSettingsStoreImpl newInstance(
      UserPreferencesRepository userPreferencesRepository,
      LanguageRuntimePort languageRuntimePort) {
    return new LanguageSettingsStoreImpl(userPreferencesRepository, languageRuntimePort);
  }
}
