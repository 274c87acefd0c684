/*
 * Wraps an OfflineFirstFileListRepository into a DefaultFileListRepository for Dagger. Unlike the
 * factories built on data sources, it depends on another repository, so building one pulls in
 * whatever the graph binds to OfflineFirstFileListRepository. get() fetches that dependency anew
 * on each call and constructs a new DefaultFileListRepository around it.
 */
package com.soltetec.diskpanda.compose.data.repository.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultFileListRepository_Factory implements Factory<DefaultFileListRepository> {
  private final Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider;

  private DefaultFileListRepository_Factory(
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider) {
    this.offlineFirstFileListRepositoryProvider = offlineFirstFileListRepositoryProvider;
  }

  @Override
  public DefaultFileListRepository get() {
    return newInstance(offlineFirstFileListRepositoryProvider.get());
  }

  public static DefaultFileListRepository_Factory create(
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider) {
    return new DefaultFileListRepository_Factory(offlineFirstFileListRepositoryProvider);
  }

  public static DefaultFileListRepository newInstance(
      OfflineFirstFileListRepository offlineFirstFileListRepository) {
    // The wrapped repository goes straight to the constructor with no check, so whatever the
    // provider returns reaches it unchanged.
    return new DefaultFileListRepository(offlineFirstFileListRepository);
  }
}
