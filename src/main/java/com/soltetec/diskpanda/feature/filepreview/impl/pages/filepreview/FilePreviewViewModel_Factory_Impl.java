/*
 * Adapts FilePreviewViewModel_Factory to the FilePreviewViewModel.Factory interface, so a caller
 * holding only a navigation key can get a view model, because create forwards the key to the
 * delegate's get. Both static methods wrap one new adapter in an instance provider; they differ
 * only in returning the javax.inject or the dagger provider type.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey;

import dagger.internal.InstanceFactory;

public final class FilePreviewViewModel_Factory_Impl implements FilePreviewViewModel.Factory {
    private final FilePreviewViewModel_Factory delegateFactory;

  public FilePreviewViewModel_Factory_Impl(FilePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilePreviewViewModel create(FilePreviewNavKey key) {
    return delegateFactory.get(key);
  }

  public static javax.inject.Provider create(
      FilePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FilePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      FilePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FilePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
