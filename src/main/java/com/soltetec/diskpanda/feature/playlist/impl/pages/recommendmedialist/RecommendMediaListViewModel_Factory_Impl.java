/*
 * Adapts RecommendMediaListViewModel_Factory to the RecommendMediaListViewModel.Factory interface.
 * Code holding that interface can then create a view model from just a media list id, while the
 * store comes from the wrapped factory's provider.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RecommendMediaListViewModel_Factory_Impl implements RecommendMediaListViewModel.Factory {
  private final RecommendMediaListViewModel_Factory delegateFactory;

  public RecommendMediaListViewModel_Factory_Impl(RecommendMediaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendMediaListViewModel create(String mediaListId) {
    return delegateFactory.get(mediaListId);
  }

  /**
   * Both static methods wrap a new adapter in InstanceFactory; they differ only in whether the
   * returned type is the dagger.internal Provider or the javax.inject Provider.
   */
  public static Provider createFactoryProvider(
      RecommendMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendMediaListViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      RecommendMediaListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendMediaListViewModel_Factory_Impl(delegateFactory));
  }
}
