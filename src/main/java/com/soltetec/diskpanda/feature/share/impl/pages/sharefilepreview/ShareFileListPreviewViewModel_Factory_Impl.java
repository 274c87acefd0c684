/*
 * Adapts ShareFileListPreviewViewModel_Factory to the view model's Factory interface: create takes
 * a navigation key and forwards it to the delegate's get, which adds the injected dependencies.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ShareFileListPreviewViewModel_Factory_Impl implements ShareFileListPreviewViewModel.Factory {
  private final ShareFileListPreviewViewModel_Factory delegateFactory;

  public ShareFileListPreviewViewModel_Factory_Impl(ShareFileListPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareFileListPreviewViewModel create(ShareFileListPreviewNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * Each static method wraps a new Impl in an InstanceFactory, typed as javax.inject.Provider here
   * and dagger.internal.Provider below; the same wrapped Impl then backs every get.
   */
  public static javax.inject.Provider create(
      ShareFileListPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFileListPreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ShareFileListPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFileListPreviewViewModel_Factory_Impl(delegateFactory));
  }
}
