/*
 * Adapts the delegate factory to the ChooseMediaListViewModel.Factory interface, so a caller
 * holding only nav args can obtain a view model, because create forwards straight to
 * delegateFactory.get. Both static methods wrap one new adapter in an InstanceFactory provider.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseMediaListViewModel_Factory_Impl implements ChooseMediaListViewModel.Factory {
  private final ChooseMediaListViewModel_Factory delegateFactory;

  public ChooseMediaListViewModel_Factory_Impl(ChooseMediaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseMediaListViewModel create(ChooseMediaListNavArgs navArgs) {
    return delegateFactory.get(navArgs);
  }

  public static Provider<ChooseMediaListViewModel.Factory> createFactoryProvider(
      ChooseMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseMediaListViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as createFactoryProvider, but returns it under the raw
  // javax.inject.Provider type.
  public static javax.inject.Provider create(
      ChooseMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseMediaListViewModel_Factory_Impl(delegateFactory));
  }
}
