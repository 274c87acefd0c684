/*
 * Adapts the factory to the HomeDirectoryManagerViewModel.Factory interface, so callers supply
 * only the action while the store still comes from the delegate's provider. Both static methods
 * wrap one new adapter in InstanceFactory; they differ only in the declared Provider return type.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;


public final class HomeDirectoryManagerViewModel_Factory_Impl implements HomeDirectoryManagerViewModel.Factory {
  private final HomeDirectoryManagerViewModel_Factory delegateFactory;

  public HomeDirectoryManagerViewModel_Factory_Impl(
      HomeDirectoryManagerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeDirectoryManagerViewModel create(
      Function1 action) {
    // Forwards the action unchanged, so a fresh view model is built on each call.
    return delegateFactory.get(action);
  }

  public static Provider createFactoryProvider(
      HomeDirectoryManagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDirectoryManagerViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      HomeDirectoryManagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDirectoryManagerViewModel_Factory_Impl(delegateFactory));
  }
}
