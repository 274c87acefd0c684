/*
 * Assembles FileDetailVideoExtrasPortImpl from five dependencies: three network data sources for
 * file preview, video playback and video subtitles, plus the network group id store and the user
 * profile store. create captures five providers. get resolves all of them on each call and passes
 * the values to newInstance, which forwards them to the constructor in the same order. The factory
 * keeps no other state.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore;
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileDetailVideoExtrasPortImpl_Factory implements Factory<FileDetailVideoExtrasPortImpl> {
  private final Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider;

  private final Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private final Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider;

  /**
   * The two store providers follow the three data source providers, and that position is the same
   * in the constructor, create, get and newInstance.
   */
  private final Provider<NetworkGroupIdStore> networkGroupIdStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Private, so instances of the factory come from create. Providers are stored without checks, so
   * a null provider only fails once get calls it.
   */
  private FileDetailVideoExtrasPortImpl_Factory(
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider,
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      Provider<NetworkGroupIdStore> networkGroupIdStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.videoSubtitleNetworkDataSourceProvider = videoSubtitleNetworkDataSourceProvider;
    this.networkGroupIdStoreProvider = networkGroupIdStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public FileDetailVideoExtrasPortImpl get() {
    // Makes five lookups per call, left to right: the preview, playback and subtitle data sources,
    // then the group id store and the profile store. A failure in any lookup stops the call before
    // the object is built, and a successful call yields a new object each time.
    return newInstance(filePreviewNetworkDataSourceProvider.get(), videoPlaybackNetworkDataSourceProvider.get(), videoSubtitleNetworkDataSourceProvider.get(), networkGroupIdStoreProvider.get(), userProfileStoreProvider.get());
  }

  public static FileDetailVideoExtrasPortImpl_Factory create(
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider,
      Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      Provider<NetworkGroupIdStore> networkGroupIdStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new FileDetailVideoExtrasPortImpl_Factory(filePreviewNetworkDataSourceProvider, videoPlaybackNetworkDataSourceProvider, videoSubtitleNetworkDataSourceProvider, networkGroupIdStoreProvider, userProfileStoreProvider);
  }

  public static FileDetailVideoExtrasPortImpl newInstance(
      FilePreviewNetworkDataSource filePreviewNetworkDataSource,
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource,
      VideoSubtitleNetworkDataSource videoSubtitleNetworkDataSource,
      NetworkGroupIdStore networkGroupIdStore, UserProfileStore userProfileStore) {
    return new FileDetailVideoExtrasPortImpl(filePreviewNetworkDataSource, videoPlaybackNetworkDataSource, videoSubtitleNetworkDataSource, networkGroupIdStore, userProfileStore);
  }
}
