/*
 * Builds ChooseDownloadQualityStoreImpl objects from a supplier of the
 * ChooseDownloadQualityHostPort interface. get resolves the host port and forwards it to
 * newInstance, which constructs the store. A new store is built on every get call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseDownloadQualityStoreImpl_Factory implements Factory<ChooseDownloadQualityStoreImpl> {
  /**
   * The field is typed to the host port interface, not to its implementation. Whatever
   * implementation the supplier returns is what the store receives.
   */
  private final Provider<ChooseDownloadQualityHostPort> chooseDownloadQualityHostPortProvider;

  private ChooseDownloadQualityStoreImpl_Factory(
      Provider<ChooseDownloadQualityHostPort> chooseDownloadQualityHostPortProvider) {
    this.chooseDownloadQualityHostPortProvider = chooseDownloadQualityHostPortProvider;
  }

  @Override
  public ChooseDownloadQualityStoreImpl get() {
    // The supplier is queried once for each call, so two stores may or may not share a host port,
    // depending on the supplier.
    return newInstance(chooseDownloadQualityHostPortProvider.get());
  }

  public static ChooseDownloadQualityStoreImpl_Factory create(
      Provider<ChooseDownloadQualityHostPort> chooseDownloadQualityHostPortProvider) {
    return new ChooseDownloadQualityStoreImpl_Factory(chooseDownloadQualityHostPortProvider);
  }

  /**
   * This constructs the store directly when the caller already has a host port.
   */
  public static ChooseDownloadQualityStoreImpl newInstance(
      ChooseDownloadQualityHostPort chooseDownloadQualityHostPort) {
    return new ChooseDownloadQualityStoreImpl(chooseDownloadQualityHostPort);
  }
}
