/*
 * Builds ChannelFileOpenHostPortImpl objects from eight providers. They cover the channel network
 * port, the share file preview router, the share and add-file-dialog network data sources, the
 * video play platform port, the file open port, the user profile store and the toast port. create
 * stores the providers once. Every get call fetches one value from each and passes all eight, in
 * declaration order, through newInstance to the constructor. Nothing built is cached here, so each
 * get produces a separate ChannelFileOpenHostPortImpl, and newInstance can be used on its own when
 * the eight values are already available.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort;
import dagger.internal.Factory;

public final class ChannelFileOpenHostPortImpl_Factory implements Factory<ChannelFileOpenHostPortImpl> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up again on every
   * get call.
   */
  private final Factory<ChannelBridgeNetworkPort> networkPortProvider;

  private final Factory<ShareFilePreviewRouterPort> shareFilePreviewRouterPortProvider;

  private final Factory<ShareNetworkDataSource> shareNetworkDataSourceProvider;

  private final Factory<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider;

  private final Factory<VideoPlayPlatformPort> videoPlayPlatformPortProvider;

  private final Factory<FileOpenPort> fileOpenPortProvider;

  private final Factory<UserProfileStore> userProfileStoreProvider;

  private final Factory<ChannelToastPort> channelToastPortProvider;

  /**
   * Private, so create is the only way to build this factory; each argument is stored in the field
   * with the matching name.
   */
  private ChannelFileOpenHostPortImpl_Factory(Factory<ChannelBridgeNetworkPort> networkPortProvider,
      Factory<ShareFilePreviewRouterPort> shareFilePreviewRouterPortProvider,
      Factory<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      Factory<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider,
      Factory<VideoPlayPlatformPort> videoPlayPlatformPortProvider,
      Factory<FileOpenPort> fileOpenPortProvider,
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<ChannelToastPort> channelToastPortProvider) {
    this.networkPortProvider = networkPortProvider;
    this.shareFilePreviewRouterPortProvider = shareFilePreviewRouterPortProvider;
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
    this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.channelToastPortProvider = channelToastPortProvider;
  }

  @Override
  public ChannelFileOpenHostPortImpl get() {
    // Java evaluates these arguments left to right, so the network port is fetched first and the
    // toast port last. A provider that throws stops the call before the constructor runs and
    // before any later provider is asked.
    return newInstance(networkPortProvider.get(), shareFilePreviewRouterPortProvider.get(), shareNetworkDataSourceProvider.get(), addFileDialogNetworkDataSourceProvider.get(), videoPlayPlatformPortProvider.get(), fileOpenPortProvider.get(), userProfileStoreProvider.get(), channelToastPortProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories in this package,
   * which share one instance.
   */
  public static ChannelFileOpenHostPortImpl_Factory create(
      Factory<ChannelBridgeNetworkPort> networkPortProvider,
      Factory<ShareFilePreviewRouterPort> shareFilePreviewRouterPortProvider,
      Factory<ShareNetworkDataSource> shareNetworkDataSourceProvider,
      Factory<AddFileDialogNetworkDataSource> addFileDialogNetworkDataSourceProvider,
      Factory<VideoPlayPlatformPort> videoPlayPlatformPortProvider,
      Factory<FileOpenPort> fileOpenPortProvider,
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<ChannelToastPort> channelToastPortProvider) {
    return new ChannelFileOpenHostPortImpl_Factory(networkPortProvider, shareFilePreviewRouterPortProvider, shareNetworkDataSourceProvider, addFileDialogNetworkDataSourceProvider, videoPlayPlatformPortProvider, fileOpenPortProvider, userProfileStoreProvider, channelToastPortProvider);
  }

  /**
   * Static path that skips the providers: it takes the eight values directly and calls the
   * constructor with them in the same order.
   */
  public static ChannelFileOpenHostPortImpl newInstance(ChannelBridgeNetworkPort networkPort,
      ShareFilePreviewRouterPort shareFilePreviewRouterPort,
      ShareNetworkDataSource shareNetworkDataSource,
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource,
      VideoPlayPlatformPort videoPlayPlatformPort, FileOpenPort fileOpenPort,
      UserProfileStore userProfileStore, ChannelToastPort channelToastPort) {
    return new ChannelFileOpenHostPortImpl(networkPort, shareFilePreviewRouterPort, shareNetworkDataSource, addFileDialogNetworkDataSource, videoPlayPlatformPort, fileOpenPort, userProfileStore, channelToastPort);
  }
}
