/*
 * Builds ChooseDownloadLanguageStoreImpl objects for Dagger from a single user-preferences
 * provider. create wraps the provider, and each get call resolves it and passes the result to
 * newInstance, which does the construction.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseDownloadLanguageStoreImpl_Factory implements Factory {
  private final Provider userPreferencesRepositoryProvider;

  private ChooseDownloadLanguageStoreImpl_Factory(
      Provider userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ChooseDownloadLanguageStoreImpl get() {
    // The raw Provider returns Object, so the cast fixes the type; a provider bound to anything
    // else fails here with ClassCastException.
    return newInstance((UserPreferencesRepository) userPreferencesRepositoryProvider.get());
  }

  public static ChooseDownloadLanguageStoreImpl_Factory create(
      Provider userPreferencesRepositoryProvider) {
    return new ChooseDownloadLanguageStoreImpl_Factory(userPreferencesRepositoryProvider);
  }

  public static ChooseDownloadLanguageStoreImpl newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new ChooseDownloadLanguageStoreImpl(userPreferencesRepository);
  }
}
