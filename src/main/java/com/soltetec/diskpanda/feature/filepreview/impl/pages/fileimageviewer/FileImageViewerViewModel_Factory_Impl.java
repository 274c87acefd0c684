package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import hq.c_2;

/**
 * Adapts the view model's Factory interface onto the generated factory, passing the three
 * arguments through in the same order.
 */
public final class FileImageViewerViewModel_Factory_Impl implements FileImageViewerViewModel.Factory {
  private final FileImageViewerViewModel_Factory delegateFactory;

  public FileImageViewerViewModel_Factory_Impl(FileImageViewerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileImageViewerViewModel create(String fid, String sourceId, String initialFileName) {
    return delegateFactory.get(fid, sourceId, initialFileName);
  }

  /**
   * Both creators wrap a new adapter in the same holder type; only the declared return type
   * differs.
   */
  public static hq.e_2 createFactoryProvider(
      FileImageViewerViewModel_Factory delegateFactory) {
    return new c_2(new FileImageViewerViewModel_Factory_Impl(delegateFactory));
  }

  public static yq.a_2 create(
      FileImageViewerViewModel_Factory delegateFactory) {
    return new c_2(new FileImageViewerViewModel_Factory_Impl(delegateFactory));
  }
}
