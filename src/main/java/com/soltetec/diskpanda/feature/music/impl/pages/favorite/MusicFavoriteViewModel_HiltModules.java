package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the favourite screen's binding and key modules; not meant to be instantiated.
 */
public final class MusicFavoriteViewModel_HiltModules {
  private MusicFavoriteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MusicFavoriteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; read by the key module's provide factory.
     */
    public static boolean provide() {
      return true;
    }
  }
}
