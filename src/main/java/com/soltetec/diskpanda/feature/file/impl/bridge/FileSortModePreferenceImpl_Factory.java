package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository;

/**
 * Factory for FileSortModePreferenceImpl; resolves the user preferences repository from its
 * provider on each get and wraps it in a new instance.
 */
public final class FileSortModePreferenceImpl_Factory implements hq.e_2 {
  private final hq.e_2 userPreferencesRepositoryProvider;

  private FileSortModePreferenceImpl_Factory(
      hq.e_2 userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FileSortModePreferenceImpl get() {
    // A provider of another type is only detected here, as a ClassCastException.
    return newInstance((UserPreferencesRepository) userPreferencesRepositoryProvider.get());
  }

  public static FileSortModePreferenceImpl_Factory create(
      hq.e_2 userPreferencesRepositoryProvider) {
    return new FileSortModePreferenceImpl_Factory(userPreferencesRepositoryProvider);
  }

  public static FileSortModePreferenceImpl newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new FileSortModePreferenceImpl(userPreferencesRepository);
  }
}
