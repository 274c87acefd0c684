/*
 * Creates DefaultFileDirectoryInfoRepository objects from three network data source suppliers:
 * comment, share and share-file-update. get resolves each supplier and passes the results to
 * newInstance, which calls the repository's constructor. Because nothing is cached, each get
 * builds a separate repository. The three final supplier fields are the only state.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.network.account.datasource.ShareFileUpdateNetworkDataSource;
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileDirectoryInfoRepository_Factory implements Factory<DefaultFileDirectoryInfoRepository> {
  /**
   * The comment data source supplier comes first in both the constructor and the get call.
   */
  private final Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider;

  /**
   * The share data source supplier is called second when get runs.
   */
  private final Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider;

  /**
   * Its type comes from the account network package, unlike the other two suppliers, but it is
   * handled the same way: it is called third in get.
   */
  private final Provider<ShareFileUpdateNetworkDataSource> shareFileUpdateNetworkDataSourceProvider;

  private DefaultFileDirectoryInfoRepository_Factory(
      Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider,
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      Provider<ShareFileUpdateNetworkDataSource> shareFileUpdateNetworkDataSourceProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.shareFileUpdateNetworkDataSourceProvider = shareFileUpdateNetworkDataSourceProvider;
  }

  @Override
  public DefaultFileDirectoryInfoRepository get() {
    // This calls the three suppliers from left to right. Any exception from one of them stops the
    // repository from being built.
    return newInstance(commentNetworkDataSourceProvider.get(), shareNetworkDataSourceProvider.get(), shareFileUpdateNetworkDataSourceProvider.get());
  }

  public static DefaultFileDirectoryInfoRepository_Factory create(
      Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider,
      Provider<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      Provider<ShareFileUpdateNetworkDataSource> shareFileUpdateNetworkDataSourceProvider) {
    return new DefaultFileDirectoryInfoRepository_Factory(commentNetworkDataSourceProvider, shareNetworkDataSourceProvider, shareFileUpdateNetworkDataSourceProvider);
  }

  /**
   * The constructor receives the three data sources by position: comment, share, then
   * share-file-update.
   */
  public static DefaultFileDirectoryInfoRepository newInstance(
      CommentNetworkDataSource commentNetworkDataSource,
      ShareNetworkDataSource shareNetworkDataSource,
      ShareFileUpdateNetworkDataSource shareFileUpdateNetworkDataSource) {
    return new DefaultFileDirectoryInfoRepository(commentNetworkDataSource, shareNetworkDataSource, shareFileUpdateNetworkDataSource);
  }
}
