package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository;

import di.InstanceProvider;

/**
 * Builds a ChooseDownloadLanguageStoreImpl from a provider of UserPreferencesRepository; nothing
 * is cached, so each get yields a new store.
 */
public final class ChooseDownloadLanguageStoreImpl_Factory implements InstanceProvider {
  private final InstanceProvider userPreferencesRepositoryProvider;

  private ChooseDownloadLanguageStoreImpl_Factory(
      InstanceProvider userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ChooseDownloadLanguageStoreImpl get() {
    // The cast fails with ClassCastException if the bound provider returns anything other than a
    // UserPreferencesRepository.
    return newInstance((UserPreferencesRepository) userPreferencesRepositoryProvider.get());
  }

  public static ChooseDownloadLanguageStoreImpl_Factory create(
      InstanceProvider userPreferencesRepositoryProvider) {
    return new ChooseDownloadLanguageStoreImpl_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Lets callers build the store directly, skipping the provider lookup.
   */
  public static ChooseDownloadLanguageStoreImpl newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new ChooseDownloadLanguageStoreImpl(userPreferencesRepository);
  }
}
