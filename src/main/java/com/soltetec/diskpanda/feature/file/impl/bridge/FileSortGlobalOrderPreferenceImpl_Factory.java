/*
 * Produces FileSortGlobalOrderPreferenceImpl objects backed by a FilePreferencesRepository. The
 * constructor is private, so a factory can only come from create(), and get() resolves the
 * repository provider before passing construction to newInstance().
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.file.FilePreferencesRepository;

public final class FileSortGlobalOrderPreferenceImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider filePreferencesRepositoryProvider;

  private FileSortGlobalOrderPreferenceImpl_Factory(
      dagger.internal.Provider filePreferencesRepositoryProvider) {
    this.filePreferencesRepositoryProvider = filePreferencesRepositoryProvider;
  }

  @Override
  public FileSortGlobalOrderPreferenceImpl get() {
    // The repository is obtained again from the provider on every call, so whether several
    // instances share one repository is decided by that provider, not here.
    return newInstance((FilePreferencesRepository) filePreferencesRepositoryProvider.get());
  }

  public static FileSortGlobalOrderPreferenceImpl_Factory create(
      dagger.internal.Provider filePreferencesRepositoryProvider) {
    return new FileSortGlobalOrderPreferenceImpl_Factory(filePreferencesRepositoryProvider);
  }

  public static FileSortGlobalOrderPreferenceImpl newInstance(
      FilePreferencesRepository filePreferencesRepository) {
    return new FileSortGlobalOrderPreferenceImpl(filePreferencesRepository);
  }
}
