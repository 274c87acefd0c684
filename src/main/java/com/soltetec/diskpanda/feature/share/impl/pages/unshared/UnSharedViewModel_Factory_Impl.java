/*
 * Adapts UnSharedViewModel_Factory to the UnSharedViewModel.Factory interface, so callers pass
 * only the businessCode. Both static methods wrap a new adapter in a Dagger InstanceFactory, which
 * returns that same adapter on every get; they differ only in the declared Provider type.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class UnSharedViewModel_Factory_Impl implements UnSharedViewModel.Factory {
  private final UnSharedViewModel_Factory delegateFactory;

  public UnSharedViewModel_Factory_Impl(UnSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnSharedViewModel create(String businessCode) {
    // A new view model is built on each call; the businessCode is passed through unchanged.
    return delegateFactory.get(businessCode);
  }

  public static Provider createFactoryProvider(
      UnSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnSharedViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      UnSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnSharedViewModel_Factory_Impl(delegateFactory));
  }
}
