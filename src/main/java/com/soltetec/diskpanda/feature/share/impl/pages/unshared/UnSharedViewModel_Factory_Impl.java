package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the delegate factory to UnSharedViewModel.Factory so callers pass only the business code.
 */
public final class UnSharedViewModel_Factory_Impl implements UnSharedViewModel.Factory {
  private final UnSharedViewModel_Factory delegateFactory;

  public UnSharedViewModel_Factory_Impl(UnSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnSharedViewModel create(String businessCode) {
    return delegateFactory.get(businessCode);
  }

  /**
   * Same wrapper as create; the two differ only in the declared return type.
   */
  public static e_2 createFactoryProvider(
      UnSharedViewModel_Factory delegateFactory) {
    return new c_2(new UnSharedViewModel_Factory_Impl(delegateFactory));
  }

  public static a_2 create(
      UnSharedViewModel_Factory delegateFactory) {
    return new c_2(new UnSharedViewModel_Factory_Impl(delegateFactory));
  }
}
