/*
 * Dagger factory that builds a CommentComposerUploadPlatformPortImpl from an Android Context and a
 * CommentNetworkDataSource, each obtained from a provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentComposerUploadPlatformPortImpl_Factory implements Factory<CommentComposerUploadPlatformPortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider;

  private CommentComposerUploadPlatformPortImpl_Factory(Provider<Context> contextProvider,
      Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
  }

  /**
   * On each call, reads the Context provider before the data-source provider and passes both to a
   * new port instance. No instance is kept between calls.
   */
  @Override
  public CommentComposerUploadPlatformPortImpl get() {
    return newInstance(contextProvider.get(), commentNetworkDataSourceProvider.get());
  }

  public static CommentComposerUploadPlatformPortImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider) {
    return new CommentComposerUploadPlatformPortImpl_Factory(contextProvider, commentNetworkDataSourceProvider);
  }

  /**
   * Lets callers that already hold a Context and a data source build the port directly, without
   * going through the providers.
   */
  public static CommentComposerUploadPlatformPortImpl newInstance(Context context,
      CommentNetworkDataSource commentNetworkDataSource) {
    return new CommentComposerUploadPlatformPortImpl(context, commentNetworkDataSource);
  }
}
