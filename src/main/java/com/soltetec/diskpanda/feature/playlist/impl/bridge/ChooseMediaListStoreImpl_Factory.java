/*
 * Builds ChooseMediaListStoreImpl from one injected PlaylistChooseMediaPort. create stores the
 * provider, and get asks it for a port on each call and passes that port to newInstance, which
 * runs the constructor. newInstance can also be called directly with a port.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistChooseMediaPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMediaListStoreImpl_Factory implements Factory<ChooseMediaListStoreImpl> {
  private final Provider<PlaylistChooseMediaPort> playlistChooseMediaPortProvider;

  private ChooseMediaListStoreImpl_Factory(
      Provider<PlaylistChooseMediaPort> playlistChooseMediaPortProvider) {
    this.playlistChooseMediaPortProvider = playlistChooseMediaPortProvider;
  }

  @Override
  public ChooseMediaListStoreImpl get() {
    // Each get yields a new store; only the port may be shared, depending on its provider's scope.
    return newInstance(playlistChooseMediaPortProvider.get());
  }

  public static ChooseMediaListStoreImpl_Factory create(
      Provider<PlaylistChooseMediaPort> playlistChooseMediaPortProvider) {
    return new ChooseMediaListStoreImpl_Factory(playlistChooseMediaPortProvider);
  }

  public static ChooseMediaListStoreImpl newInstance(
      PlaylistChooseMediaPort playlistChooseMediaPort) {
    return new ChooseMediaListStoreImpl(playlistChooseMediaPort);
  }
}
