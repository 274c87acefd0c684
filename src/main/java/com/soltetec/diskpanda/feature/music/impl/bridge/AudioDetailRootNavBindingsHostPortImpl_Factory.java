/*
 * Supplies AudioDetailRootNavBindingsHostPortImpl to Dagger by combining ports from three other
 * feature modules: the file preview router, the photo feature's album cover chooser and the search
 * stack navigation entry registrar. The factory holds only providers. Each get() fetches the three
 * ports in the order listed and builds a new host port around them.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort;
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavEntriesRegisterHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioDetailRootNavBindingsHostPortImpl_Factory implements Factory<AudioDetailRootNavBindingsHostPortImpl> {
  private final Provider<FilePreviewRouterPlatformPort> filePreviewRouterPlatformPortProvider;

  private final Provider<ChooseAlbumCoverPlatformPort> chooseAlbumCoverPlatformPortProvider;

  /**
   * Because this is a provider, whatever the search module's binding needs is only built at the
   * moment get() runs, not when the factory is created.
   */
  private final Provider<SearchStackNavEntriesRegisterHostPort> searchStackNavEntriesRegisterHostPortProvider;

  private AudioDetailRootNavBindingsHostPortImpl_Factory(
      Provider<FilePreviewRouterPlatformPort> filePreviewRouterPlatformPortProvider,
      Provider<ChooseAlbumCoverPlatformPort> chooseAlbumCoverPlatformPortProvider,
      Provider<SearchStackNavEntriesRegisterHostPort> searchStackNavEntriesRegisterHostPortProvider) {
    this.filePreviewRouterPlatformPortProvider = filePreviewRouterPlatformPortProvider;
    this.chooseAlbumCoverPlatformPortProvider = chooseAlbumCoverPlatformPortProvider;
    this.searchStackNavEntriesRegisterHostPortProvider = searchStackNavEntriesRegisterHostPortProvider;
  }

  @Override
  public AudioDetailRootNavBindingsHostPortImpl get() {
    // No null checks happen here. Each provider's result goes straight into the constructor, so
    // any validation rests with AudioDetailRootNavBindingsHostPortImpl.
    return newInstance(filePreviewRouterPlatformPortProvider.get(), chooseAlbumCoverPlatformPortProvider.get(), searchStackNavEntriesRegisterHostPortProvider.get());
  }

  public static AudioDetailRootNavBindingsHostPortImpl_Factory create(
      Provider<FilePreviewRouterPlatformPort> filePreviewRouterPlatformPortProvider,
      Provider<ChooseAlbumCoverPlatformPort> chooseAlbumCoverPlatformPortProvider,
      Provider<SearchStackNavEntriesRegisterHostPort> searchStackNavEntriesRegisterHostPortProvider) {
    return new AudioDetailRootNavBindingsHostPortImpl_Factory(filePreviewRouterPlatformPortProvider, chooseAlbumCoverPlatformPortProvider, searchStackNavEntriesRegisterHostPortProvider);
  }

  /**
   * This path bypasses the providers for a caller that already holds all three ports, and it
   * passes them in the same positional order.
   */
  public static AudioDetailRootNavBindingsHostPortImpl newInstance(
      FilePreviewRouterPlatformPort filePreviewRouterPlatformPort,
      ChooseAlbumCoverPlatformPort chooseAlbumCoverPlatformPort,
      SearchStackNavEntriesRegisterHostPort searchStackNavEntriesRegisterHostPort) {
    return new AudioDetailRootNavBindingsHostPortImpl(filePreviewRouterPlatformPort, chooseAlbumCoverPlatformPort, searchStackNavEntriesRegisterHostPort);
  }
}
