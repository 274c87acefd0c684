/*
 * Adapts EpisodeDownloadViewModel_Factory to the EpisodeDownloadViewModel.Factory interface so
 * Hilt can perform assisted creation. create forwards its three arguments unchanged to the
 * delegate's get.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

public final class EpisodeDownloadViewModel_Factory_Impl implements EpisodeDownloadViewModel.Factory {
  private final EpisodeDownloadViewModel_Factory delegateFactory;

  public EpisodeDownloadViewModel_Factory_Impl(EpisodeDownloadViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EpisodeDownloadViewModel create(String seriesId, int seasonNum, String path) {
    return delegateFactory.get(seriesId, seasonNum, path);
  }

  /**
   * Both static helpers wrap a fresh adapter in an InstanceFactory, which returns that same
   * adapter from every get. They differ only in the declared provider type.
   */
  public static javax.inject.Provider create(EpisodeDownloadViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new EpisodeDownloadViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(EpisodeDownloadViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new EpisodeDownloadViewModel_Factory_Impl(delegateFactory));
  }
}
