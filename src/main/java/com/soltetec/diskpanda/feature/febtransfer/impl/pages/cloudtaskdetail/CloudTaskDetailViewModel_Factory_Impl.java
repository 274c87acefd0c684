/*
 * Adapts CloudTaskDetailViewModel_Factory to the view model's own Factory interface, so callers
 * request a view model by taskKey. Both static methods wrap a new adapter in an InstanceFactory,
 * which yields that same adapter on every get(). One returns the javax.inject Provider type and
 * the other returns Dagger's internal Provider.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class CloudTaskDetailViewModel_Factory_Impl implements CloudTaskDetailViewModel.Factory {
  private final CloudTaskDetailViewModel_Factory delegateFactory;

  public CloudTaskDetailViewModel_Factory_Impl(CloudTaskDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CloudTaskDetailViewModel create(String taskKey) {
    // The key is passed straight through with no caching, so two calls with the same key build two
    // separate view models.
    return delegateFactory.get(taskKey);
  }

  public static javax.inject.Provider<CloudTaskDetailViewModel.Factory> create(
      CloudTaskDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CloudTaskDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CloudTaskDetailViewModel.Factory> createFactoryProvider(
      CloudTaskDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CloudTaskDetailViewModel_Factory_Impl(delegateFactory));
  }
}
