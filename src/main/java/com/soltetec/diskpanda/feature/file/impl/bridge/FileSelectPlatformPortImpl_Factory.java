/*
 * Builds FileSelectPlatformPortImpl objects for dependency injection. It holds a provider of the
 * FileSelectRepository and resolves that provider only when get() runs.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectRepository;

public final class FileSelectPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider repositoryProvider;

  private FileSelectPlatformPortImpl_Factory(dagger.internal.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FileSelectPlatformPortImpl get() {
    // Each call fetches the repository from the provider, casts it from the raw provider type, and
    // builds a new port through newInstance(), so two calls give two distinct objects.
    return newInstance((FileSelectRepository) repositoryProvider.get());
  }

  public static FileSelectPlatformPortImpl_Factory create(
      dagger.internal.Provider repositoryProvider) {
    return new FileSelectPlatformPortImpl_Factory(repositoryProvider);
  }

  public static FileSelectPlatformPortImpl newInstance(FileSelectRepository repository) {
    return new FileSelectPlatformPortImpl(repository);
  }
}
