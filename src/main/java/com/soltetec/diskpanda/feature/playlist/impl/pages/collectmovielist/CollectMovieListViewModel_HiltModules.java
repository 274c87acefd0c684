package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

import androidx.lifecycle.ViewModel;

public final class CollectMovieListViewModel_HiltModules {
  private CollectMovieListViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CollectMovieListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true, so the view model key is present whenever this module is installed.
     */
    public static boolean provide() {
      return true;
    }
  }
}
