package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic;

import androidx.lifecycle.ViewModel;

public final class OfflineMusicViewModel_HiltModules {
  private OfflineMusicViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up under its class-name
     * key.
     */
    public abstract ViewModel binds(OfflineMusicViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself is never varied, only its presence as a key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
