package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail;

import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the delegate to the key-only factory interface used by callers.
 */
public final class ReplyDetailViewModel_Factory_Impl implements ReplyDetailViewModel.Factory {
  private final ReplyDetailViewModel_Factory delegateFactory;

  public ReplyDetailViewModel_Factory_Impl(ReplyDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReplyDetailViewModel create(ReplyDetailNavKey key) {
    // No checks on the key; construction is entirely in the delegate.
    return delegateFactory.get(key);
  }

  /**
   * Both static helpers wrap a new adapter around the same delegate and differ only in return
   * type.
   */
  public static e_2 createFactoryProvider(
      ReplyDetailViewModel_Factory delegateFactory) {
    return new c_2(new ReplyDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static a_2 create(
      ReplyDetailViewModel_Factory delegateFactory) {
    return new c_2(new ReplyDetailViewModel_Factory_Impl(delegateFactory));
  }
}
