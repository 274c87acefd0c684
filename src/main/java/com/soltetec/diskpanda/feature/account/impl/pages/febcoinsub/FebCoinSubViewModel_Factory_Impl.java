/*
 * Implements the view model's Factory interface by handing each create call to the
 * FebCoinSubViewModel_Factory it wraps. Its two static methods wrap a new instance in a provider
 * that always returns that instance.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FebCoinSubViewModel_Factory_Impl implements FebCoinSubViewModel.Factory {
  private final FebCoinSubViewModel_Factory delegateFactory;

  public FebCoinSubViewModel_Factory_Impl(FebCoinSubViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FebCoinSubViewModel create(String productId) {
    // Passes productId straight through; the store is resolved inside the delegate.
    return delegateFactory.get(productId);
  }

  /**
   * Returns Dagger's own Provider type.
   */
  public static Provider<FebCoinSubViewModel.Factory> createFactoryProvider(
      FebCoinSubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FebCoinSubViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider but typed as javax.inject.Provider; each call builds a separate
   * Impl around the same delegate.
   */
  public static javax.inject.Provider<FebCoinSubViewModel.Factory> create(
      FebCoinSubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FebCoinSubViewModel_Factory_Impl(delegateFactory));
  }
}
