/*
 * Adapts the provider-backed detail factory to ActorCommentDetailViewModel.Factory, so a caller
 * needs only the navigation key. The delegate resolves the store factory and composer support on
 * each create.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ActorCommentDetailViewModel_Factory_Impl implements ActorCommentDetailViewModel.Factory {
  private final ActorCommentDetailViewModel_Factory delegateFactory;

  public ActorCommentDetailViewModel_Factory_Impl(
      ActorCommentDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActorCommentDetailViewModel create(ActorCommentDetailNavKey navKey) {
    // Every call yields a new view model, even for an equal key.
    return delegateFactory.get(navKey);
  }

  /**
   * Both this method and create wrap a single new adapter in an InstanceFactory, so every lookup
   * of the returned provider gives back that same adapter. They differ only in the Provider type
   * returned.
   */
  public static Provider createFactoryProvider(
      ActorCommentDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActorCommentDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      ActorCommentDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActorCommentDetailViewModel_Factory_Impl(delegateFactory));
  }
}
