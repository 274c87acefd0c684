/*
 * Builds TorrentContentGatewayImpl for Dagger from seven collaborators across the network, local
 * cache, account and notification layers. They are a folder cover data source, the transfer
 * network data source, a raw HTTP client, a torrent cache directory, a torrent files cache store,
 * a cloud task created notifier and the user profile store. create captures a provider for each
 * one. get resolves them all and passes them in a fixed order to newInstance, which runs the
 * constructor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.transfer.TorrentCacheDirectory;
import com.soltetec.diskpanda.core.data.transfer.TorrentFilesCacheStore;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;
import com.soltetec.diskpanda.core.network.file.datasource.FolderCoverNetworkDataSource;
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCreatedNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TorrentContentGatewayImpl_Factory implements Factory<TorrentContentGatewayImpl> {
  /**
   * The field order mirrors the constructor's parameter order, which get and newInstance keep when
   * they forward values.
   */
  private final Provider<FolderCoverNetworkDataSource> folderCoverNetworkDataSourceProvider;

  private final Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider;

  private final Provider<FebBoxRawHttpClient> rawHttpClientProvider;

  private final Provider<TorrentCacheDirectory> torrentCacheDirectoryProvider;

  private final Provider<TorrentFilesCacheStore> torrentFilesCacheStoreProvider;

  private final Provider<CloudTaskCreatedNotifier> cloudTaskCreatedNotifierProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private TorrentContentGatewayImpl_Factory(
      Provider<FolderCoverNetworkDataSource> folderCoverNetworkDataSourceProvider,
      Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider,
      Provider<FebBoxRawHttpClient> rawHttpClientProvider,
      Provider<TorrentCacheDirectory> torrentCacheDirectoryProvider,
      Provider<TorrentFilesCacheStore> torrentFilesCacheStoreProvider,
      Provider<CloudTaskCreatedNotifier> cloudTaskCreatedNotifierProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.folderCoverNetworkDataSourceProvider = folderCoverNetworkDataSourceProvider;
    this.febTransferNetworkDataSourceProvider = febTransferNetworkDataSourceProvider;
    this.rawHttpClientProvider = rawHttpClientProvider;
    this.torrentCacheDirectoryProvider = torrentCacheDirectoryProvider;
    this.torrentFilesCacheStoreProvider = torrentFilesCacheStoreProvider;
    this.cloudTaskCreatedNotifierProvider = cloudTaskCreatedNotifierProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public TorrentContentGatewayImpl get() {
    // Resolves all seven providers left to right on each call and builds a new gateway. If any
    // provider throws, no gateway is created and the exception reaches the caller.
    return newInstance(folderCoverNetworkDataSourceProvider.get(), febTransferNetworkDataSourceProvider.get(), rawHttpClientProvider.get(), torrentCacheDirectoryProvider.get(), torrentFilesCacheStoreProvider.get(), cloudTaskCreatedNotifierProvider.get(), userProfileStoreProvider.get());
  }

  /**
   * Every parameter has a distinct Provider type, so arguments given out of order fail at compile
   * time instead of wiring the wrong dependency.
   */
  public static TorrentContentGatewayImpl_Factory create(
      Provider<FolderCoverNetworkDataSource> folderCoverNetworkDataSourceProvider,
      Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider,
      Provider<FebBoxRawHttpClient> rawHttpClientProvider,
      Provider<TorrentCacheDirectory> torrentCacheDirectoryProvider,
      Provider<TorrentFilesCacheStore> torrentFilesCacheStoreProvider,
      Provider<CloudTaskCreatedNotifier> cloudTaskCreatedNotifierProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new TorrentContentGatewayImpl_Factory(folderCoverNetworkDataSourceProvider, febTransferNetworkDataSourceProvider, rawHttpClientProvider, torrentCacheDirectoryProvider, torrentFilesCacheStoreProvider, cloudTaskCreatedNotifierProvider, userProfileStoreProvider);
  }

  /**
   * The construction path that get also uses. Callers that already hold the seven instances can
   * build a gateway here without providers.
   */
  public static TorrentContentGatewayImpl newInstance(
      FolderCoverNetworkDataSource folderCoverNetworkDataSource,
      FebTransferNetworkDataSource febTransferNetworkDataSource,
      FebBoxRawHttpClient rawHttpClient, TorrentCacheDirectory torrentCacheDirectory,
      TorrentFilesCacheStore torrentFilesCacheStore,
      CloudTaskCreatedNotifier cloudTaskCreatedNotifier, UserProfileStore userProfileStore) {
    return new TorrentContentGatewayImpl(folderCoverNetworkDataSource, febTransferNetworkDataSource, rawHttpClient, torrentCacheDirectory, torrentFilesCacheStore, cloudTaskCreatedNotifier, userProfileStore);
  }
}
