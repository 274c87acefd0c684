/*
 * Supplies PlaybackPrefsPortImpl to Dagger from a NetworkGroupIdStore and a
 * PlaybackLegacySettingPort. The factory holds both providers unresolved. Each get() call fetches
 * and casts them, and newInstance then constructs a new instance with the store first and the
 * legacy setting port second.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLegacySettingPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackPrefsPortImpl_Factory implements Factory {
  private final Provider networkGroupIdStoreProvider;

  private final Provider playbackLegacySettingPortProvider;

  /**
   * The providers are untyped and come in a fixed order, so passing them swapped to create()
   * compiles and fails only at the casts in get().
   */
  private PlaybackPrefsPortImpl_Factory(Provider networkGroupIdStoreProvider,
      Provider playbackLegacySettingPortProvider) {
    this.networkGroupIdStoreProvider = networkGroupIdStoreProvider;
    this.playbackLegacySettingPortProvider = playbackLegacySettingPortProvider;
  }

  @Override
  public PlaybackPrefsPortImpl get() {
    // Both providers are resolved on every call, so whether the same store or port is reused
    // depends on how each provider is scoped.
    return newInstance((NetworkGroupIdStore) networkGroupIdStoreProvider.get(), (PlaybackLegacySettingPort) playbackLegacySettingPortProvider.get());
  }

  public static PlaybackPrefsPortImpl_Factory create(
      Provider networkGroupIdStoreProvider,
      Provider playbackLegacySettingPortProvider) {
    return new PlaybackPrefsPortImpl_Factory(networkGroupIdStoreProvider, playbackLegacySettingPortProvider);
  }

  public static PlaybackPrefsPortImpl newInstance(NetworkGroupIdStore networkGroupIdStore,
      PlaybackLegacySettingPort playbackLegacySettingPort) {
    return new PlaybackPrefsPortImpl(networkGroupIdStore, playbackLegacySettingPort);
  }
}
