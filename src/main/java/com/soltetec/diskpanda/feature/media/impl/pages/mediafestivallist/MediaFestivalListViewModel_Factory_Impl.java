/*
 * Adapts the delegate factory to the MediaFestivalListViewModel.Factory interface, so code holding
 * that interface can create view models by instance id; each create call is forwarded to the
 * delegate's get.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MediaFestivalListViewModel_Factory_Impl implements MediaFestivalListViewModel.Factory {
  private final MediaFestivalListViewModel_Factory delegateFactory;

  public MediaFestivalListViewModel_Factory_Impl(MediaFestivalListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaFestivalListViewModel create(String instanceId) {
    return delegateFactory.get(instanceId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, which hands back that same
   * adapter on each get; they differ only in the provider type they declare.
   */
  public static javax.inject.Provider<MediaFestivalListViewModel.Factory> create(
      MediaFestivalListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaFestivalListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MediaFestivalListViewModel.Factory> createFactoryProvider(
      MediaFestivalListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaFestivalListViewModel_Factory_Impl(delegateFactory));
  }
}
