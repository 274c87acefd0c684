/*
 * Builds FilesPlatformPortImpl objects from an UploadFileRepository, supplied through a provider
 * that get() resolves on each call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;

public final class FilesPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider uploadFileRepositoryProvider;

  private FilesPlatformPortImpl_Factory(
      dagger.internal.Provider uploadFileRepositoryProvider) {
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
  }

  @Override
  public FilesPlatformPortImpl get() {
    // The raw provider returns Object, hence the cast; a mismatched binding shows up here as a
    // ClassCastException.
    return newInstance((UploadFileRepository) uploadFileRepositoryProvider.get());
  }

  public static FilesPlatformPortImpl_Factory create(
      dagger.internal.Provider uploadFileRepositoryProvider) {
    return new FilesPlatformPortImpl_Factory(uploadFileRepositoryProvider);
  }

  public static FilesPlatformPortImpl newInstance(UploadFileRepository uploadFileRepository) {
    return new FilesPlatformPortImpl(uploadFileRepository);
  }
}
