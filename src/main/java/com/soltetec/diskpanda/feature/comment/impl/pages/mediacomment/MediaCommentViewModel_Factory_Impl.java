package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey;

import hq.e_2;

/**
 * Adapts the assisted MediaCommentViewModel.Factory interface onto the provider-backed factory,
 * forwarding only the navigation key.
 */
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
   * Returns the same wrapped instance as createFactoryProvider, typed for the other consumer
   * interface.
   */
  public static yq.a_2 create(
      MediaCommentViewModel_Factory delegateFactory) {
    return new hq.c_2(new MediaCommentViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      MediaCommentViewModel_Factory delegateFactory) {
    return new hq.c_2(new MediaCommentViewModel_Factory_Impl(delegateFactory));
  }
}
