package com.soltetec.diskpanda.feature.music.impl.pages.albums;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for MusicAlbumsViewModel; it has no instances.
 */
public final class MusicAlbumsViewModel_HiltModules {
  private MusicAlbumsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MusicAlbumsViewModel under the plain ViewModel type.
     */
    public abstract ViewModel binds(MusicAlbumsViewModel vm);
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
