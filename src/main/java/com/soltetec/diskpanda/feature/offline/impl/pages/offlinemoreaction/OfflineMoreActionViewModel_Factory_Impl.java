/*
 * Implements the view model's assisted Factory interface by passing the seed id straight to the
 * delegate's get. The two static methods each wrap a new Impl in an InstanceFactory, one typed as
 * Dagger's Provider and one as javax.inject.Provider. Whichever provider is used, it returns that
 * same Impl on every request.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class OfflineMoreActionViewModel_Factory_Impl implements OfflineMoreActionViewModel.Factory {
  private final OfflineMoreActionViewModel_Factory delegateFactory;

  public OfflineMoreActionViewModel_Factory_Impl(OfflineMoreActionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfflineMoreActionViewModel create(String seedId) {
    // No validation of the seed id happens here; it reaches the view model constructor unchanged.
    return delegateFactory.get(seedId);
  }

  public static Provider<OfflineMoreActionViewModel.Factory> createFactoryProvider(
      OfflineMoreActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OfflineMoreActionViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<OfflineMoreActionViewModel.Factory> create(
      OfflineMoreActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OfflineMoreActionViewModel_Factory_Impl(delegateFactory));
  }
}
