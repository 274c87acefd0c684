package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey;

import hq.c_2;

/**
 * Adapts the delegate factory to FilePreviewViewModel.Factory so callers can pass only the
 * navigation key.
 */
public final class FilePreviewViewModel_Factory_Impl implements FilePreviewViewModel.Factory {
    private final FilePreviewViewModel_Factory delegateFactory;

  public FilePreviewViewModel_Factory_Impl(FilePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilePreviewViewModel create(FilePreviewNavKey key) {
    return delegateFactory.get(key);
  }

  public static yq.a_2 create(
      FilePreviewViewModel_Factory delegateFactory) {
    // Both static methods wrap a fresh adapter in the same c_2 holder and differ only in the
    // declared return type.
    return new c_2(new FilePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static hq.e_2 createFactoryProvider(
      FilePreviewViewModel_Factory delegateFactory) {
    return new c_2(new FilePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
