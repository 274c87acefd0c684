package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover;

import androidx.lifecycle.ViewModel;

public final class ChooseMovieListCoverViewModel_HiltModules {
  private ChooseMovieListCoverViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds this view model as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(ChooseMovieListCoverViewModel vm);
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
