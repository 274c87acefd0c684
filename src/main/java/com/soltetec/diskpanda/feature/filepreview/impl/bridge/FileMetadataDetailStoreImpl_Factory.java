/*
 * Creates FileMetadataDetailStoreImpl objects around a FileMetadataDetailHostPort supplied by a
 * stored provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMetadataDetailStoreImpl_Factory implements Factory<FileMetadataDetailStoreImpl> {
  private final Provider<FileMetadataDetailHostPort> hostPortProvider;

  private FileMetadataDetailStoreImpl_Factory(Provider<FileMetadataDetailHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public FileMetadataDetailStoreImpl get() {
    // Resolves the host port and builds a new store on every call. Callers who want one shared
    // store must scope it outside this factory.
    return newInstance(hostPortProvider.get());
  }

  public static FileMetadataDetailStoreImpl_Factory create(
      Provider<FileMetadataDetailHostPort> hostPortProvider) {
    return new FileMetadataDetailStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Static path that skips the provider and takes the host port directly.
   */
  public static FileMetadataDetailStoreImpl newInstance(FileMetadataDetailHostPort hostPort) {
    return new FileMetadataDetailStoreImpl(hostPort);
  }
}
