/*
 * Supplies the key module's Boolean to Dagger. get delegates to provide, which calls the module
 * directly, and create returns one instance built on first access of the nested holder class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import dagger.internal.Factory;

public final class SearchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchMusicInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SearchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
