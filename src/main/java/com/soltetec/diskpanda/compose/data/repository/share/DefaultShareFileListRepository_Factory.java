/*
 * Builds DefaultShareFileListRepository objects for Dagger, each wrapping an
 * OfflineFirstShareFileListRepository taken from a provider. create() captures the provider, get()
 * resolves it and calls newInstance, and newInstance calls the constructor directly.
 */
package com.soltetec.diskpanda.compose.data.repository.share;

import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstShareFileListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marks the binding as Singleton-scoped for the graph; this factory keeps no instance and builds a
 * new repository on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultShareFileListRepository_Factory implements Factory<DefaultShareFileListRepository> {
  private final Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider;

  private DefaultShareFileListRepository_Factory(
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider) {
    this.offlineFirstShareFileListRepositoryProvider = offlineFirstShareFileListRepositoryProvider;
  }

  @Override
  public DefaultShareFileListRepository get() {
    // Resolving the provider here rather than in the constructor means the offline-first
    // repository is not obtained until a repository is actually requested.
    return newInstance(offlineFirstShareFileListRepositoryProvider.get());
  }

  public static DefaultShareFileListRepository_Factory create(
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider) {
    return new DefaultShareFileListRepository_Factory(offlineFirstShareFileListRepositoryProvider);
  }

  public static DefaultShareFileListRepository newInstance(
      OfflineFirstShareFileListRepository offlineFirstShareFileListRepository) {
    return new DefaultShareFileListRepository(offlineFirstShareFileListRepository);
  }
}
