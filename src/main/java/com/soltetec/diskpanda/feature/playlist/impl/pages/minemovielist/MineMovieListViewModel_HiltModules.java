package com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist;

import androidx.lifecycle.ViewModel;

/**
 * Modules for registering MineMovieListViewModel; not instantiable.
 */
public final class MineMovieListViewModel_HiltModules {
  private MineMovieListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself, since no runtime argument is needed.
     */
    public abstract ViewModel binds(MineMovieListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
