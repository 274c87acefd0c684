package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist;

import androidx.lifecycle.ViewModel;

public final class AlbumListViewModel_HiltModules {
  private AlbumListViewModel_HiltModules() {
  }

  /**
   * Binds AlbumListViewModel as a ViewModel so it can be looked up by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AlbumListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {

    }

    /**
     * Always true; the key entry only marks that this view model is registered.
     */
    public static boolean provide() {

      return true;
    }
  }
}
