/*
 * Adapts AddShareFileViewModel_Factory to the view model's own Factory interface, so code that
 * holds that interface can create view models from just the two strings.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class AddShareFileViewModel_Factory_Impl implements AddShareFileViewModel.Factory {
  private final AddShareFileViewModel_Factory delegateFactory;

  public AddShareFileViewModel_Factory_Impl(AddShareFileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddShareFileViewModel create(String targetFolderPath, String viaShareLinkId) {
    return delegateFactory.get(targetFolderPath, viaShareLinkId);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory, which returns that same adapter
   * on each get; they differ only in the Provider type they return.
   */
  public static Provider createFactoryProvider(
      AddShareFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddShareFileViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      AddShareFileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddShareFileViewModel_Factory_Impl(delegateFactory));
  }
}
