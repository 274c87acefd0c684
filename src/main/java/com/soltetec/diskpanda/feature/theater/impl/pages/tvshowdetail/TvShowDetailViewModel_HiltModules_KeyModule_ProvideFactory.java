/*
 * Wraps KeyModule.provide as a Factory<Boolean>. get and provide both return its value, and create
 * returns the single instance held in InstanceHolder, built when that holder class first loads.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import dagger.internal.Factory;

public final class TvShowDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvShowDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvShowDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TvShowDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
