/*
 * Adapts StarredViewModel_Factory to the StarredViewModel.Factory interface, so create(loginName)
 * only forwards to the delegate's get. Each static method wraps a new adapter in an
 * InstanceFactory and returns it as either Dagger's internal Provider or a javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.starred;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class StarredViewModel_Factory_Impl implements StarredViewModel.Factory {
  private final StarredViewModel_Factory delegateFactory;

  public StarredViewModel_Factory_Impl(StarredViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StarredViewModel create(String loginName) {
    return delegateFactory.get(loginName);
  }

  public static Provider createFactoryProvider(
      StarredViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StarredViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as createFactoryProvider and differs only in the declared return type.
   */
  public static javax.inject.Provider create(
      StarredViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StarredViewModel_Factory_Impl(delegateFactory));
  }
}
