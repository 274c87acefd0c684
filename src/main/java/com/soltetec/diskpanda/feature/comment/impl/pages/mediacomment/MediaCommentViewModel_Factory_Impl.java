/*
 * Adapts MediaCommentViewModel_Factory to the MediaCommentViewModel.Factory interface by
 * forwarding each create call, with its nav key, to the delegate's get. Either static method wraps
 * a new adapter in an instance provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey;

import dagger.internal.Provider;

public final class MediaCommentViewModel_Factory_Impl implements MediaCommentViewModel.Factory {
  private final MediaCommentViewModel_Factory delegateFactory;

  public MediaCommentViewModel_Factory_Impl(MediaCommentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaCommentViewModel create(MediaCommentNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * Both static methods wrap an instance in the same way; they differ only in the declared
   * Provider type they return.
   */
  public static javax.inject.Provider create(
      MediaCommentViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new MediaCommentViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      MediaCommentViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new MediaCommentViewModel_Factory_Impl(delegateFactory));
  }
}
