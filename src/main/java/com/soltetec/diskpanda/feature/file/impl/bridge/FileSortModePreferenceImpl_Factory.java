/*
 * Produces FileSortModePreferenceImpl objects backed by the UserPreferencesRepository, unlike the
 * global order preference, which reads from FilePreferencesRepository.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository;

public final class FileSortModePreferenceImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider userPreferencesRepositoryProvider;

  private FileSortModePreferenceImpl_Factory(
      dagger.internal.Provider userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FileSortModePreferenceImpl get() {
    // get() and newInstance() share one construction path, so a change to the constructor's
    // arguments must be made in newInstance() and in this argument list together.
    return newInstance((UserPreferencesRepository) userPreferencesRepositoryProvider.get());
  }

  public static FileSortModePreferenceImpl_Factory create(
      dagger.internal.Provider userPreferencesRepositoryProvider) {
    return new FileSortModePreferenceImpl_Factory(userPreferencesRepositoryProvider);
  }

  public static FileSortModePreferenceImpl newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new FileSortModePreferenceImpl(userPreferencesRepository);
  }
}
