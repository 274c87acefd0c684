package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail;

import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the delegate factory to the FileMetadataDetailViewModel.Factory interface, so callers
 * create a view model from just a navigation key. The static helpers wrap a new adapter in an
 * InstanceFactory provider for Dagger.
 */
public final class FileMetadataDetailViewModel_Factory_Impl implements FileMetadataDetailViewModel.Factory {
  private final FileMetadataDetailViewModel_Factory delegateFactory;

  public FileMetadataDetailViewModel_Factory_Impl(FileMetadataDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileMetadataDetailViewModel create(FileMetadataDetailNavKey navKey) {
    // Every create call builds a new view model through the delegate, and nothing is cached here.
    return delegateFactory.get(navKey);
  }

  public static dagger.internal.Provider<FileMetadataDetailViewModel.Factory> create(
      FileMetadataDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileMetadataDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works the same as the static create above; each call wraps a fresh adapter around the given
   * delegate.
   */
  public static Provider<FileMetadataDetailViewModel.Factory> createFactoryProvider(
      FileMetadataDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileMetadataDetailViewModel_Factory_Impl(delegateFactory));
  }
}
