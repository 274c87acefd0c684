/*
 * Supplies DefaultUserActivityRepository objects to Dagger from a provider of
 * ShareFileUpdateNetworkGateway, the same gateway type that DefaultFileNoticeRepository_Factory
 * takes. The provider is resolved inside get, and the value goes straight to newInstance.
 */
package com.soltetec.diskpanda.core.data.file.repository;

import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserActivityRepository_Factory implements Factory<DefaultUserActivityRepository> {
  private final Provider<ShareFileUpdateNetworkGateway> shareFileUpdateNetworkGatewayProvider;

  private DefaultUserActivityRepository_Factory(
      Provider<ShareFileUpdateNetworkGateway> shareFileUpdateNetworkGatewayProvider) {
    this.shareFileUpdateNetworkGatewayProvider = shareFileUpdateNetworkGatewayProvider;
  }

  /**
   * Each call resolves the provider again and returns a new repository; reuse comes only from the
   * scope of the gateway's binding.
   */
  @Override
  public DefaultUserActivityRepository get() {
    return newInstance(shareFileUpdateNetworkGatewayProvider.get());
  }

  public static DefaultUserActivityRepository_Factory create(
      Provider<ShareFileUpdateNetworkGateway> shareFileUpdateNetworkGatewayProvider) {
    return new DefaultUserActivityRepository_Factory(shareFileUpdateNetworkGatewayProvider);
  }

  public static DefaultUserActivityRepository newInstance(
      ShareFileUpdateNetworkGateway shareFileUpdateNetworkGateway) {
    return new DefaultUserActivityRepository(shareFileUpdateNetworkGateway);
  }
}
