/*
 * Dagger factory that builds a VideoPlaybackLocalGatewayImpl from a user session graph accessor
 * and a download file repository. It resolves both providers anew on each get() and passes them in
 * that order through newInstance.
 */
package com.soltetec.diskpanda.platform;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

public final class VideoPlaybackLocalGatewayImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider userSessionGraphAccessorProvider;

  private final dagger.internal.Provider downloadFileRepositoryProvider;

  private VideoPlaybackLocalGatewayImpl_Factory(
      dagger.internal.Provider userSessionGraphAccessorProvider,
      dagger.internal.Provider downloadFileRepositoryProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public VideoPlaybackLocalGatewayImpl get() {
    // Both providers are read on every call, so each call yields a new gateway; a provider of the
    // wrong type fails at its cast.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get());
  }

  public static VideoPlaybackLocalGatewayImpl_Factory create(
      dagger.internal.Provider userSessionGraphAccessorProvider,
      dagger.internal.Provider downloadFileRepositoryProvider) {
    return new VideoPlaybackLocalGatewayImpl_Factory(userSessionGraphAccessorProvider, downloadFileRepositoryProvider);
  }

  /**
   * The one place that calls the constructor; keep its argument order in step with get().
   */
  public static VideoPlaybackLocalGatewayImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor,
      DownloadFileRepository downloadFileRepository) {
    return new VideoPlaybackLocalGatewayImpl(userSessionGraphAccessor, downloadFileRepository);
  }
}
