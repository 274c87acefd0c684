/*
 * Builds AddPhotoToAlbumHostPortImpl objects for Dagger from an AlbumListRepository and a
 * FileCommonDataSource, each held behind its own provider. The private constructor leaves create
 * as the way to make a factory. get resolves both dependencies, and newInstance passes them to the
 * host port constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddPhotoToAlbumHostPortImpl_Factory implements Factory<AddPhotoToAlbumHostPortImpl> {
  private final Provider<AlbumListRepository> albumListRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private AddPhotoToAlbumHostPortImpl_Factory(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.albumListRepositoryProvider = albumListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public AddPhotoToAlbumHostPortImpl get() {
    // Both providers are asked on every call, album repository first, and a new host port is built
    // each time. The argument order must match newInstance, which lists the repository before the
    // data source.
    return newInstance(albumListRepositoryProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static AddPhotoToAlbumHostPortImpl_Factory create(
      Provider<AlbumListRepository> albumListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new AddPhotoToAlbumHostPortImpl_Factory(albumListRepositoryProvider, fileCommonDataSourceProvider);
  }

  public static AddPhotoToAlbumHostPortImpl newInstance(AlbumListRepository albumListRepository,
      FileCommonDataSource fileCommonDataSource) {
    return new AddPhotoToAlbumHostPortImpl(albumListRepository, fileCommonDataSource);
  }
}
