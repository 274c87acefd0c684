/*
 * Adapts the generated factory to FileImageViewerViewModel.Factory, so create() simply forwards
 * its three strings to delegateFactory.get(). Both static methods wrap a new adapter in
 * InstanceFactory, which returns that same adapter on every get(). They differ only in returning a
 * Dagger Provider or a javax.inject Provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import dagger.internal.InstanceFactory;

public final class FileImageViewerViewModel_Factory_Impl implements FileImageViewerViewModel.Factory {
  private final FileImageViewerViewModel_Factory delegateFactory;

  public FileImageViewerViewModel_Factory_Impl(FileImageViewerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileImageViewerViewModel create(String fid, String sourceId, String initialFileName) {
    return delegateFactory.get(fid, sourceId, initialFileName);
  }

  public static dagger.internal.Provider createFactoryProvider(
      FileImageViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileImageViewerViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      FileImageViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FileImageViewerViewModel_Factory_Impl(delegateFactory));
  }
}
