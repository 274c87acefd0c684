/*
 * Adapts ShareDialogViewModel_Factory to the ShareDialogViewModel.Factory interface. Each create
 * call forwards its five arguments to the delegate's get, which supplies the store. Both static
 * methods build the same adapter and wrap it in InstanceFactory, whose get always returns that one
 * adapter. They differ only in returning javax.inject or dagger.internal Provider.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ShareDialogViewModel_Factory_Impl implements ShareDialogViewModel.Factory {
  private final ShareDialogViewModel_Factory delegateFactory;

  public ShareDialogViewModel_Factory_Impl(ShareDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareDialogViewModel create(String contentId, String resourceType, String originalTitle,
      String originalPosterPath, int originalYear) {
    // Four of the five arguments are Strings, so the compiler cannot catch a swap. The order here
    // must match get's parameter list exactly.
    return delegateFactory.get(contentId, resourceType, originalTitle, originalPosterPath, originalYear);
  }

  public static javax.inject.Provider create(
      ShareDialogViewModel_Factory delegateFactory) {
    ShareDialogViewModel_Factory_Impl impl = new ShareDialogViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      ShareDialogViewModel_Factory delegateFactory) {
    ShareDialogViewModel_Factory_Impl impl = new ShareDialogViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
