/*
 * Adapts MediaCommentDetailViewModel_Factory to the MediaCommentDetailViewModel.Factory interface,
 * so a caller holding the interface builds a view model from a nav key through the delegate's get.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail;

import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MediaCommentDetailViewModel_Factory_Impl implements MediaCommentDetailViewModel.Factory {
  private final MediaCommentDetailViewModel_Factory delegateFactory;

  public MediaCommentDetailViewModel_Factory_Impl(MediaCommentDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaCommentDetailViewModel create(MediaCommentDetailNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Both static methods wrap a new adapter in InstanceFactory, which returns that same adapter on
   * every get. The two differ only in the declared provider type.
   */
  public static Provider createFactoryProvider(
      MediaCommentDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaCommentDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      MediaCommentDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaCommentDetailViewModel_Factory_Impl(delegateFactory));
  }
}
