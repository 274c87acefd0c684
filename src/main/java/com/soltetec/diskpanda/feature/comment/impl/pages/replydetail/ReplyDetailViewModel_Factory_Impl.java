/*
 * Implements ReplyDetailViewModel.Factory by forwarding create to the wrapped
 * ReplyDetailViewModel_Factory's get with the same nav key.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail;

import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ReplyDetailViewModel_Factory_Impl implements ReplyDetailViewModel.Factory {
  private final ReplyDetailViewModel_Factory delegateFactory;

  public ReplyDetailViewModel_Factory_Impl(ReplyDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReplyDetailViewModel create(ReplyDetailNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Each static method wraps a fresh adapter in InstanceFactory, so its provider returns that one
   * adapter every time. The methods differ only in the declared provider type.
   */
  public static Provider createFactoryProvider(
      ReplyDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReplyDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      ReplyDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReplyDetailViewModel_Factory_Impl(delegateFactory));
  }
}
