package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for AllMusicViewModel; it has no instances.
 */
public final class AllMusicViewModel_HiltModules {
  private AllMusicViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes AllMusicViewModel under the plain ViewModel type.
     */
    public abstract ViewModel binds(AllMusicViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the returned value carries no information.
     */
    public static boolean provide() {
      return true;
    }
  }
}
