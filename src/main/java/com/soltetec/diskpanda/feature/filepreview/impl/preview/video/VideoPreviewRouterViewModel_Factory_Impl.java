/*
 * Implements VideoPreviewRouterViewModel.Factory by forwarding create's three arguments, in the
 * same order, to the generated factory's get.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class VideoPreviewRouterViewModel_Factory_Impl implements VideoPreviewRouterViewModel.Factory {
  private final VideoPreviewRouterViewModel_Factory delegateFactory;

  public VideoPreviewRouterViewModel_Factory_Impl(VideoPreviewRouterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoPreviewRouterViewModel create(FilePreviewModel previewModel, String cloudUuid,
      String nodeUuid) {
    return delegateFactory.get(previewModel, cloudUuid, nodeUuid);
  }

  /**
   * Both static methods wrap a new Impl in an InstanceFactory, so the returned provider yields
   * that one Impl each time; only the declared Provider type differs.
   */
  public static Provider createFactoryProvider(
      VideoPreviewRouterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoPreviewRouterViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      VideoPreviewRouterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoPreviewRouterViewModel_Factory_Impl(delegateFactory));
  }
}
