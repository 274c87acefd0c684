/*
 * Supplies DefaultFileNoticeRepository objects to Dagger, backed by one provider of
 * ShareFileUpdateNetworkGateway. The provider stays unresolved from create onward. It is only
 * queried inside get, which forwards the gateway to newInstance.
 */
package com.soltetec.diskpanda.core.data.file.repository;

import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileNoticeRepository_Factory implements Factory<DefaultFileNoticeRepository> {
  private final Provider<ShareFileUpdateNetworkGateway> shareFileUpdateNetworkGatewayProvider;

  private DefaultFileNoticeRepository_Factory(
      Provider<ShareFileUpdateNetworkGateway> shareFileUpdateNetworkGatewayProvider) {
    this.shareFileUpdateNetworkGatewayProvider = shareFileUpdateNetworkGatewayProvider;
  }

  @Override
  public DefaultFileNoticeRepository get() {
    return newInstance(shareFileUpdateNetworkGatewayProvider.get());
  }

  public static DefaultFileNoticeRepository_Factory create(
      Provider<ShareFileUpdateNetworkGateway> shareFileUpdateNetworkGatewayProvider) {
    return new DefaultFileNoticeRepository_Factory(shareFileUpdateNetworkGatewayProvider);
  }

  /**
   * Code that already holds a gateway can build the repository here with no provider involved,
   * because this method only runs the constructor.
   */
  public static DefaultFileNoticeRepository newInstance(
      ShareFileUpdateNetworkGateway shareFileUpdateNetworkGateway) {
    return new DefaultFileNoticeRepository(shareFileUpdateNetworkGateway);
  }
}
