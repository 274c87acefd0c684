/*
 * Exposes the KeyModule boolean as a Factory; get and the static provide both end at
 * KeyModule.provide, so they yield true.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent;

import dagger.internal.Factory;

public final class TorrentContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TorrentContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same stateless instance comes back on every call; it is created once, when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TorrentContentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TorrentContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TorrentContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
