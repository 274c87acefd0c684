/*
 * Produces FileMetadataDetailHostPortImpl objects that wrap a FileMetadataDetailPlatformPort,
 * pulled from a stored provider whenever get runs.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMetadataDetailHostPortImpl_Factory implements Factory<FileMetadataDetailHostPortImpl> {
  private final Provider<FileMetadataDetailPlatformPort> fileMetadataDetailPlatformPortProvider;

  /**
   * Private, so the factory is obtained through create.
   */
  private FileMetadataDetailHostPortImpl_Factory(
      Provider<FileMetadataDetailPlatformPort> fileMetadataDetailPlatformPortProvider) {
    this.fileMetadataDetailPlatformPortProvider = fileMetadataDetailPlatformPortProvider;
  }

  @Override
  public FileMetadataDetailHostPortImpl get() {
    // Makes one provider lookup per call and constructs a new host port each time. Whether the
    // underlying platform port is shared depends on that provider.
    return newInstance(fileMetadataDetailPlatformPortProvider.get());
  }

  public static FileMetadataDetailHostPortImpl_Factory create(
      Provider<FileMetadataDetailPlatformPort> fileMetadataDetailPlatformPortProvider) {
    return new FileMetadataDetailHostPortImpl_Factory(fileMetadataDetailPlatformPortProvider);
  }

  /**
   * Constructs the host port around a platform port that is already resolved, without going
   * through any provider.
   */
  public static FileMetadataDetailHostPortImpl newInstance(
      FileMetadataDetailPlatformPort fileMetadataDetailPlatformPort) {
    return new FileMetadataDetailHostPortImpl(fileMetadataDetailPlatformPort);
  }
}
