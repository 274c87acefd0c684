/*
 * Adapts ShareFilePreviewViewModel_Factory to the view model's Factory interface, forwarding the
 * token and path from create to the delegate's get, which adds the injected dependencies.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ShareFilePreviewViewModel_Factory_Impl implements ShareFilePreviewViewModel.Factory {
  private final ShareFilePreviewViewModel_Factory delegateFactory;

  public ShareFilePreviewViewModel_Factory_Impl(ShareFilePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareFilePreviewViewModel create(String shareFileToken, String filePath) {
    return delegateFactory.get(shareFileToken, filePath);
  }

  /**
   * Both static methods wrap a new Impl in an InstanceFactory and differ only in the Provider type
   * they return, javax.inject here and dagger.internal below.
   */
  public static javax.inject.Provider create(
      ShareFilePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFilePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ShareFilePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareFilePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
