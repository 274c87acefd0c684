/*
 * Builds FilePreviewMetadataDetailPlatformPortImpl from a FilePreviewResolverHostPort held as a
 * provider. create makes the factory, and get returns a new object on each call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMetadataDetailPlatformPortImpl_Factory implements Factory<FileMetadataDetailPlatformPortImpl> {
  private final Provider<FilePreviewResolverHostPort> resolverPortProvider;

  private FileMetadataDetailPlatformPortImpl_Factory(
      Provider<FilePreviewResolverHostPort> resolverPortProvider) {
    this.resolverPortProvider = resolverPortProvider;
  }

  @Override
  public FileMetadataDetailPlatformPortImpl get() {
    // The resolver port is fetched again from its provider on every call before newInstance
    // constructs the object.
    return newInstance(resolverPortProvider.get());
  }

  public static FileMetadataDetailPlatformPortImpl_Factory create(
      Provider<FilePreviewResolverHostPort> resolverPortProvider) {
    return new FileMetadataDetailPlatformPortImpl_Factory(resolverPortProvider);
  }

  /**
   * Direct construction from a resolver port that is already resolved.
   */
  public static FileMetadataDetailPlatformPortImpl newInstance(
      FilePreviewResolverHostPort resolverPort) {
    return new FileMetadataDetailPlatformPortImpl(resolverPort);
  }
}
