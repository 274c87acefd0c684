/*
 * Exposes the KeyModule boolean as a Factory; get and the static provide both end at
 * KeyModule.provide, so they always yield true.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent;

import dagger.internal.Factory;

public final class MoreTorrentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreTorrentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is created when InstanceHolder is first loaded, which works because the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreTorrentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MoreTorrentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreTorrentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
