package com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum;

import androidx.lifecycle.ViewModel;

public final class OfflineAlbumViewModel_HiltModules {
  private OfflineAlbumViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up under its class-name
     * key.
     */
    public abstract ViewModel binds(OfflineAlbumViewModel vm);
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
