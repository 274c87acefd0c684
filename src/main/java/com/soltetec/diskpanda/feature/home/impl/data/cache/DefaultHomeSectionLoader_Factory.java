/*
 * Builds DefaultHomeSectionLoader objects from four providers: the paging file-list loader, the
 * music network data source, the HomeSectionCacheCodec and Gson. get resolves all four and
 * forwards them through newInstance to the loader constructor, creating a new loader on each call.
 * The factory holds nothing except the providers that create stored.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;
import com.soltetec.diskpanda.feature.home.impl.data.HomeDirectoryPagingFileListLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultHomeSectionLoader_Factory implements Factory<DefaultHomeSectionLoader> {
  /**
   * The provider fields follow the loader constructor's parameter order. That order must stay
   * aligned with the argument lists in get and newInstance.
   */
  private final Provider<HomeDirectoryPagingFileListLoader> fileListLoaderProvider;

  private final Provider<MusicHomeNetworkDataSource> musicDataSourceProvider;

  private final Provider<HomeSectionCacheCodec> codecProvider;

  private final Provider<Gson> gsonProvider;

  private DefaultHomeSectionLoader_Factory(
      Provider<HomeDirectoryPagingFileListLoader> fileListLoaderProvider,
      Provider<MusicHomeNetworkDataSource> musicDataSourceProvider,
      Provider<HomeSectionCacheCodec> codecProvider, Provider<Gson> gsonProvider) {
    this.fileListLoaderProvider = fileListLoaderProvider;
    this.musicDataSourceProvider = musicDataSourceProvider;
    this.codecProvider = codecProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultHomeSectionLoader get() {
    // Dependencies are fetched in the same order as the constructor's parameters, and every call
    // builds a new loader from freshly requested values.
    return newInstance(fileListLoaderProvider.get(), musicDataSourceProvider.get(), codecProvider.get(), gsonProvider.get());
  }

  public static DefaultHomeSectionLoader_Factory create(
      Provider<HomeDirectoryPagingFileListLoader> fileListLoaderProvider,
      Provider<MusicHomeNetworkDataSource> musicDataSourceProvider,
      Provider<HomeSectionCacheCodec> codecProvider, Provider<Gson> gsonProvider) {
    return new DefaultHomeSectionLoader_Factory(fileListLoaderProvider, musicDataSourceProvider, codecProvider, gsonProvider);
  }

  public static DefaultHomeSectionLoader newInstance(
      HomeDirectoryPagingFileListLoader fileListLoader,
      MusicHomeNetworkDataSource musicDataSource, HomeSectionCacheCodec codec, Gson gson) {
    return new DefaultHomeSectionLoader(fileListLoader, musicDataSource, codec, gson);
  }
}
