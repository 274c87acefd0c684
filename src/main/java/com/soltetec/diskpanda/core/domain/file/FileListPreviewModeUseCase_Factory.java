/*
 * Builds FileListPreviewModeUseCase objects for Dagger. create keeps a provider for the file list
 * mode repository, and get fetches a repository from it on every call. That repository is handed
 * to newInstance, which calls the use case constructor directly.
 */
package com.soltetec.diskpanda.core.domain.file;

import com.soltetec.diskpanda.core.data.repository.file.FileListModeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileListPreviewModeUseCase_Factory implements Factory {
  private final Provider fileListModeRepositoryProvider;

  private FileListPreviewModeUseCase_Factory(
      Provider fileListModeRepositoryProvider) {
    this.fileListModeRepositoryProvider = fileListModeRepositoryProvider;
  }

  @Override
  public FileListPreviewModeUseCase get() {
    // The provider is untyped, so a binding that does not produce a FileListModeRepository fails
    // with ClassCastException at this cast.
    return newInstance((FileListModeRepository) fileListModeRepositoryProvider.get());
  }

  public static FileListPreviewModeUseCase_Factory create(
      Provider fileListModeRepositoryProvider) {
    return new FileListPreviewModeUseCase_Factory(fileListModeRepositoryProvider);
  }

  public static FileListPreviewModeUseCase newInstance(
      FileListModeRepository fileListModeRepository) {
    return new FileListPreviewModeUseCase(fileListModeRepository);
  }
}
