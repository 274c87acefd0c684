/*
 * Builds DefaultFilePreferencesRepository instances for Dagger from a file preferences data source
 * and a source of the current user UID. create records both providers. get resolves the data
 * source first and the UID source second, then hands both to newInstance, so each get call yields
 * a separate repository.
 */
package com.soltetec.diskpanda.core.data.repository.file;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.datastore.preferences.file.FilePreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFilePreferencesRepository_Factory implements Factory {
  private final Provider filePreferencesDataSourceProvider;

  private final Provider currentUserUidProvider;

  private DefaultFilePreferencesRepository_Factory(
      Provider filePreferencesDataSourceProvider,
      Provider currentUserUidProvider) {
    this.filePreferencesDataSourceProvider = filePreferencesDataSourceProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  @Override
  public DefaultFilePreferencesRepository get() {
    // Each provider is asked once per call, and the casts fail fast if a binding has the wrong
    // type.
    return newInstance((FilePreferencesDataSource) filePreferencesDataSourceProvider.get(),
        (CurrentUserUidProvider) currentUserUidProvider.get());
  }

  public static DefaultFilePreferencesRepository_Factory create(
      Provider filePreferencesDataSourceProvider,
      Provider currentUserUidProvider) {
    return new DefaultFilePreferencesRepository_Factory(filePreferencesDataSourceProvider, currentUserUidProvider);
  }

  public static DefaultFilePreferencesRepository newInstance(
      FilePreferencesDataSource filePreferencesDataSource,
      CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultFilePreferencesRepository(filePreferencesDataSource, currentUserUidProvider);
  }
}
