/*
 * Adapts AtUserViewModel_Factory to the AtUserViewModel.Factory interface, so callers that hold
 * the interface get view models built with the injected store and the symId they pass in.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AtUserViewModel_Factory_Impl implements AtUserViewModel.Factory {
  private final AtUserViewModel_Factory delegateFactory;

  public AtUserViewModel_Factory_Impl(AtUserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AtUserViewModel create(int symId) {
    return delegateFactory.get(symId);
  }

  /**
   * Both static creators wrap a new adapter in InstanceFactory, whose provider hands back that one
   * adapter; they differ only in the Provider type they return.
   */
  public static Provider<AtUserViewModel.Factory> create(AtUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AtUserViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AtUserViewModel.Factory> createFactoryProvider(
      AtUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AtUserViewModel_Factory_Impl(delegateFactory));
  }
}
