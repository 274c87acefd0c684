/*
 * Implements the view model's nested Factory interface by forwarding create to the generated
 * factory's get, so callers supply only the FilePreviewModel.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class PlainVideoFilePreviewViewModel_Factory_Impl implements PlainVideoFilePreviewViewModel.Factory {
  private final PlainVideoFilePreviewViewModel_Factory delegateFactory;

  public PlainVideoFilePreviewViewModel_Factory_Impl(PlainVideoFilePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlainVideoFilePreviewViewModel create(FilePreviewModel previewModel) {
    return delegateFactory.get(previewModel);
  }

  /**
   * Both static methods wrap a new Impl in an InstanceFactory, whose provider returns that same
   * Impl on every get; they differ only in the declared Provider type.
   */
  public static Provider createFactoryProvider(
      PlainVideoFilePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlainVideoFilePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      PlainVideoFilePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlainVideoFilePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
