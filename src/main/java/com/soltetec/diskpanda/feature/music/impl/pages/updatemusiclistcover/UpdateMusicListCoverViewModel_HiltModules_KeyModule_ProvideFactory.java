/*
 * Supplies KeyModule's boolean to Dagger as a Factory. get boxes the value from provide, which
 * calls KeyModule.provide, and create returns one shared instance held in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

import dagger.internal.Factory;

public final class UpdateMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateMusicListCoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call. The
     * factory holds no state, so one instance serves every caller.
     */
    static final UpdateMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
