/*
 * Builds PhotoFileListPortImpl on top of a FileListRepository. The create method keeps the
 * repository provider, get resolves it on every call, and newInstance wraps the repository in a
 * new port.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.FileListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PhotoFileListPortImpl_Factory implements Factory<PhotoFileListPortImpl> {
  private final Provider<FileListRepository> fileListRepositoryProvider;

  private PhotoFileListPortImpl_Factory(
      Provider<FileListRepository> fileListRepositoryProvider) {
    this.fileListRepositoryProvider = fileListRepositoryProvider;
  }

  @Override
  public PhotoFileListPortImpl get() {
    // No caching happens here: each call returns a new port built around whatever repository the
    // provider returns at that moment.
    return newInstance(fileListRepositoryProvider.get());
  }

  public static PhotoFileListPortImpl_Factory create(
      Provider<FileListRepository> fileListRepositoryProvider) {
    return new PhotoFileListPortImpl_Factory(fileListRepositoryProvider);
  }

  public static PhotoFileListPortImpl newInstance(FileListRepository fileListRepository) {
    return new PhotoFileListPortImpl(fileListRepository);
  }
}
