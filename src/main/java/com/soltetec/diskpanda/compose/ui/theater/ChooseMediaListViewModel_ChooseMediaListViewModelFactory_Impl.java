/*
 * Implements the assisted factory interface for ChooseMediaListViewModel. Each create call, with
 * its navArgs, is forwarded to ChooseMediaListViewModel_Factory, which adds the injected
 * repository. The two static methods each wrap one Impl in an InstanceFactory, so Dagger hands out
 * that same factory object under either Dagger's Provider or javax.inject.Provider.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ChooseMediaListViewModel_ChooseMediaListViewModelFactory_Impl implements ChooseMediaListViewModel.ChooseMediaListViewModelFactory {
  private final ChooseMediaListViewModel_Factory delegateFactory;

  public ChooseMediaListViewModel_ChooseMediaListViewModelFactory_Impl(
      ChooseMediaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseMediaListViewModel create(ChooseMediaListNavArgs navArgs) {
    // navArgs passes through unchanged; the repository is fetched inside delegateFactory.get.
    return delegateFactory.get(navArgs);
  }

  public static Provider<ChooseMediaListViewModel.ChooseMediaListViewModelFactory> createFactoryProvider(
      ChooseMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseMediaListViewModel_ChooseMediaListViewModelFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ChooseMediaListViewModel.ChooseMediaListViewModelFactory> create(
      ChooseMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseMediaListViewModel_ChooseMediaListViewModelFactory_Impl(delegateFactory));
  }
}
