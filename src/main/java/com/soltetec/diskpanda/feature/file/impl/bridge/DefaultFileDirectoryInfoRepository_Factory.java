package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.network.account.datasource.ShareFileUpdateNetworkDataSource;
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;

import inject.InstanceProvider;

/**
 * Factory for DefaultFileDirectoryInfoRepository, which needs the comment, share and
 * share-file-update network data sources.
 */
public final class DefaultFileDirectoryInfoRepository_Factory implements InstanceProvider<DefaultFileDirectoryInfoRepository> {
  private final InstanceProvider<CommentNetworkDataSource> commentNetworkDataSourceProvider;

  private final InstanceProvider<ShareNetworkDataSource> shareNetworkDataSourceProvider;

  private final InstanceProvider<ShareFileUpdateNetworkDataSource> shareFileUpdateNetworkDataSourceProvider;

  private DefaultFileDirectoryInfoRepository_Factory(
      InstanceProvider<CommentNetworkDataSource> commentNetworkDataSourceProvider,
      InstanceProvider<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      InstanceProvider<ShareFileUpdateNetworkDataSource> shareFileUpdateNetworkDataSourceProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.shareFileUpdateNetworkDataSourceProvider = shareFileUpdateNetworkDataSourceProvider;
  }

  @Override
  public DefaultFileDirectoryInfoRepository get() {
    // Each get() resolves all three data sources and returns a new repository. Callers that expect
    // a single repository must get it through a scoped provider instead.
    return newInstance(commentNetworkDataSourceProvider.get(), shareNetworkDataSourceProvider.get(), shareFileUpdateNetworkDataSourceProvider.get());
  }

  /**
   * Keeps the providers unresolved until get(). The parameter order matters because it is passed
   * through to the constructor unchanged.
   */
  public static DefaultFileDirectoryInfoRepository_Factory create(
      InstanceProvider<CommentNetworkDataSource> commentNetworkDataSourceProvider,
      InstanceProvider<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      InstanceProvider<ShareFileUpdateNetworkDataSource> shareFileUpdateNetworkDataSourceProvider) {
    return new DefaultFileDirectoryInfoRepository_Factory(commentNetworkDataSourceProvider, shareNetworkDataSourceProvider, shareFileUpdateNetworkDataSourceProvider);
  }

  /**
   * Builds the repository from data sources that are already resolved and performs no checks.
   */
  public static DefaultFileDirectoryInfoRepository newInstance(
      CommentNetworkDataSource commentNetworkDataSource,
      ShareNetworkDataSource shareNetworkDataSource,
      ShareFileUpdateNetworkDataSource shareFileUpdateNetworkDataSource) {
    return new DefaultFileDirectoryInfoRepository(commentNetworkDataSource, shareNetworkDataSource, shareFileUpdateNetworkDataSource);
  }
}
