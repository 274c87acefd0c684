/*
 * Provides the key-set Boolean for SubtitleSearchWebViewModel by delegating to KeyModule.provide,
 * which returns true. It holds no state, so create returns one shared instance built lazily in
 * InstanceHolder.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

import dagger.internal.Factory;

public final class SubtitleSearchWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubtitleSearchWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubtitleSearchWebViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched, which happens on the first create call.
     */
    static final SubtitleSearchWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubtitleSearchWebViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
