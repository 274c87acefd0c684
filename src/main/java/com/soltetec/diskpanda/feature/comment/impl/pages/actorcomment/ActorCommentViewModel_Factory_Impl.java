/*
 * Adapts the provider-backed factory to the view model's own Factory interface. Callers pass only
 * the navigation key, and the delegate resolves the other six dependencies.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment;

import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ActorCommentViewModel_Factory_Impl implements ActorCommentViewModel.Factory {
  private final ActorCommentViewModel_Factory delegateFactory;

  public ActorCommentViewModel_Factory_Impl(ActorCommentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActorCommentViewModel create(ActorCommentNavKey navKey) {
    // Each call builds a new view model through the delegate, so two calls with the same key give
    // two separate instances.
    return delegateFactory.get(navKey);
  }

  /**
   * Both this method and create wrap one new adapter in an InstanceFactory, so every lookup of the
   * returned provider yields that same adapter. They differ only in which Provider type they
   * return.
   */
  public static Provider createFactoryProvider(
      ActorCommentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActorCommentViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      ActorCommentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ActorCommentViewModel_Factory_Impl(delegateFactory));
  }
}
