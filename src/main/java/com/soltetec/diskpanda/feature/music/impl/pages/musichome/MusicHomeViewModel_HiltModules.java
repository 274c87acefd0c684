package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import androidx.lifecycle.ViewModel;

public final class MusicHomeViewModel_HiltModules {
  private MusicHomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel type, keyed by its class name.
     */
    public abstract ViewModel binds(MusicHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant marker value; the entry exists only to register the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
