/*
 * Adapts FullReplyViewModel_Factory to the FullReplyViewModel.Factory interface, so a view model
 * can be created from only a nav key. Both static methods wrap a fresh adapter in an
 * InstanceFactory, returning it as a javax.inject Provider or a Dagger Provider respectively.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply;

import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FullReplyViewModel_Factory_Impl implements FullReplyViewModel.Factory {
  private final FullReplyViewModel_Factory delegateFactory;

  public FullReplyViewModel_Factory_Impl(FullReplyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the key unchanged; the delegate supplies the store and feedback from its providers.
   */
  @Override
  public FullReplyViewModel create(FullReplyNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  public static javax.inject.Provider<FullReplyViewModel.Factory> create(
      FullReplyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FullReplyViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<FullReplyViewModel.Factory> createFactoryProvider(
      FullReplyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FullReplyViewModel_Factory_Impl(delegateFactory));
  }
}
