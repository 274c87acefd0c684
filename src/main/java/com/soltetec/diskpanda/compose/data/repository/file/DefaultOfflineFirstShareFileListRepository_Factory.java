/*
 * Supplies DefaultOfflineFirstShareFileListRepository objects built around a share-file-list
 * remote data source. create() runs once to bind the provider. Each later get() pulls a data
 * source from that provider and passes it through newInstance to the repository constructor.
 */
package com.soltetec.diskpanda.compose.data.repository.file;

import com.soltetec.diskpanda.compose.data.source.network.file.ShareFileListRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is only recorded as metadata. get() below still constructs a new repository on every
 * call, so any single-instance behaviour has to come from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultOfflineFirstShareFileListRepository_Factory implements Factory<DefaultOfflineFirstShareFileListRepository> {
  private final Provider<ShareFileListRemoteDataSource> shareFileListRemoteDataSourceProvider;

  private DefaultOfflineFirstShareFileListRepository_Factory(
      Provider<ShareFileListRemoteDataSource> shareFileListRemoteDataSourceProvider) {
    this.shareFileListRemoteDataSourceProvider = shareFileListRemoteDataSourceProvider;
  }

  @Override
  public DefaultOfflineFirstShareFileListRepository get() {
    return newInstance(shareFileListRemoteDataSourceProvider.get());
  }

  public static DefaultOfflineFirstShareFileListRepository_Factory create(
      Provider<ShareFileListRemoteDataSource> shareFileListRemoteDataSourceProvider) {
    return new DefaultOfflineFirstShareFileListRepository_Factory(shareFileListRemoteDataSourceProvider);
  }

  public static DefaultOfflineFirstShareFileListRepository newInstance(
      ShareFileListRemoteDataSource shareFileListRemoteDataSource) {
    return new DefaultOfflineFirstShareFileListRepository(shareFileListRemoteDataSource);
  }
}
