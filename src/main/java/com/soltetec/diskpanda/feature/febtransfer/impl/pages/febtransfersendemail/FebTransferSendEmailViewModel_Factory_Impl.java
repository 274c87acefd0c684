package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail;

import hq.c_2;
import hq.e_2;

import java.util.List;

import yq.a_2;

/**
 * Adapts the delegate factory to the Factory interface, forwarding both the key and the recipients
 * list unchanged.
 */
public final class FebTransferSendEmailViewModel_Factory_Impl implements FebTransferSendEmailViewModel.Factory {
  private final FebTransferSendEmailViewModel_Factory delegateFactory;

  public FebTransferSendEmailViewModel_Factory_Impl(
      FebTransferSendEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FebTransferSendEmailViewModel create(String key, List<String> prefilledRecipients) {
    return delegateFactory.get(key, prefilledRecipients);
  }

  /**
   * Both static methods return the same holder type wrapping a new adapter, under different
   * declared types.
   */
  public static e_2 createFactoryProvider(
      FebTransferSendEmailViewModel_Factory delegateFactory) {
    return new c_2(new FebTransferSendEmailViewModel_Factory_Impl(delegateFactory));
  }

  public static a_2 create(
      FebTransferSendEmailViewModel_Factory delegateFactory) {
    return new c_2(new FebTransferSendEmailViewModel_Factory_Impl(delegateFactory));
  }
}
