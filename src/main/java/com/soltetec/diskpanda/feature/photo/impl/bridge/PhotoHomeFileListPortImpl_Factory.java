/*
 * Assembles PhotoHomeFileListPortImpl from four values: a PhotoHomeFileListPagerSource, a
 * HomeDirFileListNetworkDataSource, a PhotoHomeFileListPlatformPort and a PhotoCachePagerFactory.
 * The factory stores one provider per dependency. Get reads all four in that fixed order and hands
 * them to newInstance, whose parameter order matches the constructor's. PhotoHomeFileListInvoker
 * takes an object of this built type when it picks between the plain and cached paging builders.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.photo.PhotoHomeFileListPagerSource;
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPlatformPort;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoHomeFileListPortImpl_Factory implements Factory<PhotoHomeFileListPortImpl> {
  private final Provider<PhotoHomeFileListPagerSource> photoHomeFileListPagerSourceProvider;

  private final Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider;

  private final Provider<PhotoHomeFileListPlatformPort> photoHomeFileListPlatformPortProvider;

  /**
   * Supplies the cache pager factory; the field name differs from the type, but its value feeds
   * the constructor's last argument.
   */
  private final Provider<PhotoCachePagerFactory> cachedProvider;

  private PhotoHomeFileListPortImpl_Factory(
      Provider<PhotoHomeFileListPagerSource> photoHomeFileListPagerSourceProvider,
      Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider,
      Provider<PhotoHomeFileListPlatformPort> photoHomeFileListPlatformPortProvider,
      Provider<PhotoCachePagerFactory> cachedProvider) {
    this.photoHomeFileListPagerSourceProvider = photoHomeFileListPagerSourceProvider;
    this.homeDirFileListNetworkDataSourceProvider = homeDirFileListNetworkDataSourceProvider;
    this.photoHomeFileListPlatformPortProvider = photoHomeFileListPlatformPortProvider;
    this.cachedProvider = cachedProvider;
  }

  @Override
  public PhotoHomeFileListPortImpl get() {
    // Every argument is read before the constructor runs, so a provider that throws stops
    // construction and no port is created.
    return newInstance(photoHomeFileListPagerSourceProvider.get(), homeDirFileListNetworkDataSourceProvider.get(), photoHomeFileListPlatformPortProvider.get(), cachedProvider.get());
  }

  public static PhotoHomeFileListPortImpl_Factory create(
      Provider<PhotoHomeFileListPagerSource> photoHomeFileListPagerSourceProvider,
      Provider<HomeDirFileListNetworkDataSource> homeDirFileListNetworkDataSourceProvider,
      Provider<PhotoHomeFileListPlatformPort> photoHomeFileListPlatformPortProvider,
      Provider<PhotoCachePagerFactory> cachedProvider) {
    return new PhotoHomeFileListPortImpl_Factory(photoHomeFileListPagerSourceProvider, homeDirFileListNetworkDataSourceProvider, photoHomeFileListPlatformPortProvider, cachedProvider);
  }

  /**
   * Parameters run pager source, network data source, platform port, cache pager factory; the four
   * types all differ, so a misordered call fails to compile.
   */
  public static PhotoHomeFileListPortImpl newInstance(
      PhotoHomeFileListPagerSource photoHomeFileListPagerSource,
      HomeDirFileListNetworkDataSource homeDirFileListNetworkDataSource,
      PhotoHomeFileListPlatformPort photoHomeFileListPlatformPort,
      PhotoCachePagerFactory cached) {
    return new PhotoHomeFileListPortImpl(photoHomeFileListPagerSource, homeDirFileListNetworkDataSource, photoHomeFileListPlatformPort, cached);
  }
}
