/*
 * Adapts RecentImageNativePreviewViewModel_Factory to the view model's own Factory interface.
 * Callers pass the image entries and initial index to create, and the delegate adds the port from
 * its provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;

public final class RecentImageNativePreviewViewModel_Factory_Impl implements RecentImageNativePreviewViewModel.Factory {
  private final RecentImageNativePreviewViewModel_Factory delegateFactory;

  public RecentImageNativePreviewViewModel_Factory_Impl(
      RecentImageNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecentImageNativePreviewViewModel create(List<FilePreviewModel> imageEntries,
      int initialIndex) {
    return delegateFactory.get(imageEntries, initialIndex);
  }

  public static Provider createFactoryProvider(
      RecentImageNativePreviewViewModel_Factory delegateFactory) {
    // Each call wraps a new adapter. The returned provider hands back that same adapter on every
    // get.
    return InstanceFactory.create(new RecentImageNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, but declared as a javax.inject.Provider
   * instead of Dagger's own Provider type.
   */
  public static javax.inject.Provider create(
      RecentImageNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecentImageNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
