/*
 * Adapts ShareToUserViewModel_Factory to the ShareToUserViewModel.Factory interface, so callers
 * pass only a nav key and the delegate supplies the store. Both static methods wrap a new adapter
 * in a Dagger InstanceFactory, which returns that same adapter on every get; they differ only in
 * which Provider type they declare.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

import com.soltetec.diskpanda.feature.share.api.navigation.ShareToUserNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ShareToUserViewModel_Factory_Impl implements ShareToUserViewModel.Factory {
  private final ShareToUserViewModel_Factory delegateFactory;

  public ShareToUserViewModel_Factory_Impl(ShareToUserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareToUserViewModel create(ShareToUserNavKey navKey) {
    // A fresh view model is built on every call; nothing is cached in this adapter.
    return delegateFactory.get(navKey);
  }

  public static Provider createFactoryProvider(
      ShareToUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareToUserViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      ShareToUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareToUserViewModel_Factory_Impl(delegateFactory));
  }
}
