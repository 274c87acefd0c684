/*
 * Dagger factory that builds CreateMusicListStoreImpl from a CreateMusicListRuntimePort and a
 * MusicListRefreshGateway, both held as Providers. get resolves them in constructor order and
 * returns a new store, which gets the runtime port and, separately, the refresh gateway.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.source.MusicListRefreshGateway;
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateMusicListStoreImpl_Factory implements Factory<CreateMusicListStoreImpl> {
  private final Provider<CreateMusicListRuntimePort> createMusicListRuntimePortProvider;

  /**
   * Supplies the refresh gateway passed second to the store's constructor; the runtime port does
   * not receive it, so it reaches the store only from here.
   */
  private final Provider<MusicListRefreshGateway> musicListRefreshGatewayProvider;

  private CreateMusicListStoreImpl_Factory(
      Provider<CreateMusicListRuntimePort> createMusicListRuntimePortProvider,
      Provider<MusicListRefreshGateway> musicListRefreshGatewayProvider) {
    this.createMusicListRuntimePortProvider = createMusicListRuntimePortProvider;
    this.musicListRefreshGatewayProvider = musicListRefreshGatewayProvider;
  }

  @Override
  public CreateMusicListStoreImpl get() {
    // Runtime port is resolved first, then the gateway, matching the constructor; each call yields
    // a new store.
    return newInstance(createMusicListRuntimePortProvider.get(), musicListRefreshGatewayProvider.get());
  }

  public static CreateMusicListStoreImpl_Factory create(
      Provider<CreateMusicListRuntimePort> createMusicListRuntimePortProvider,
      Provider<MusicListRefreshGateway> musicListRefreshGatewayProvider) {
    return new CreateMusicListStoreImpl_Factory(createMusicListRuntimePortProvider, musicListRefreshGatewayProvider);
  }

  public static CreateMusicListStoreImpl newInstance(
      CreateMusicListRuntimePort createMusicListRuntimePort,
      MusicListRefreshGateway musicListRefreshGateway) {
    return new CreateMusicListStoreImpl(createMusicListRuntimePort, musicListRefreshGateway);
  }
}
