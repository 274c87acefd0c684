/*
 * Builds FebTransferSendEmailViewModel from a store taken from a Dagger Provider and two values
 * the caller supplies at creation: a key and a list of prefilled recipients.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailStore;

import dagger.internal.Provider;

import java.util.List;

public final class FebTransferSendEmailViewModel_Factory {
  private final Provider storeProvider;

  private FebTransferSendEmailViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static FebTransferSendEmailViewModel_Factory create(
      Provider storeProvider) {
    return new FebTransferSendEmailViewModel_Factory(storeProvider);
  }

  public static FebTransferSendEmailViewModel newInstance(FebTransferSendEmailStore store,
      String key, List<String> prefilledRecipients) {
    return new FebTransferSendEmailViewModel(store, key, prefilledRecipients);
  }

  /**
   * Asks the provider for a store on each call and hands the list reference straight to
   * newInstance and then the constructor.
   */
  public FebTransferSendEmailViewModel get(String key, List<String> prefilledRecipients) {
    return newInstance((FebTransferSendEmailStore) storeProvider.get(), key, prefilledRecipients);
  }
}
