/*
 * Builds TorrentContentStoreImpl for Dagger from a TorrentContentGateway, which is the core data
 * interface. The component decides which implementation fills it. get resolves the provider on
 * each call and passes the gateway to newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.source.TorrentContentGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TorrentContentStoreImpl_Factory implements Factory<TorrentContentStoreImpl> {
  private final Provider<TorrentContentGateway> torrentContentGatewayProvider;

  private TorrentContentStoreImpl_Factory(
      Provider<TorrentContentGateway> torrentContentGatewayProvider) {
    this.torrentContentGatewayProvider = torrentContentGatewayProvider;
  }

  @Override
  public TorrentContentStoreImpl get() {
    // Nothing is cached, so every call builds a new store around whatever the provider returns.
    return newInstance(torrentContentGatewayProvider.get());
  }

  public static TorrentContentStoreImpl_Factory create(
      Provider<TorrentContentGateway> torrentContentGatewayProvider) {
    return new TorrentContentStoreImpl_Factory(torrentContentGatewayProvider);
  }

  public static TorrentContentStoreImpl newInstance(
      TorrentContentGateway torrentContentGateway) {
    return new TorrentContentStoreImpl(torrentContentGateway);
  }
}
