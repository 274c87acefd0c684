/*
 * Adapts the delegate factory to the MovieDownloadViewModel.Factory interface; create forwards the
 * instance id to the delegate's get and returns the view model it builds.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.moviedownload;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MovieDownloadViewModel_Factory_Impl implements MovieDownloadViewModel.Factory {
  private final MovieDownloadViewModel_Factory delegateFactory;

  public MovieDownloadViewModel_Factory_Impl(MovieDownloadViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MovieDownloadViewModel create(String instanceId) {
    return delegateFactory.get(instanceId);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, which hands back that same
   * adapter each time; they differ only in the provider type they declare.
   */
  public static javax.inject.Provider<MovieDownloadViewModel.Factory> create(
      MovieDownloadViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieDownloadViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<MovieDownloadViewModel.Factory> createFactoryProvider(
      MovieDownloadViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MovieDownloadViewModel_Factory_Impl(delegateFactory));
  }
}
