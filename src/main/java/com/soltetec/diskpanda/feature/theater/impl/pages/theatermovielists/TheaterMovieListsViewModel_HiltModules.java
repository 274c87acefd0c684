package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

import androidx.lifecycle.ViewModel;

public final class TheaterMovieListsViewModel_HiltModules {

  private TheaterMovieListsViewModel_HiltModules() {}

  public abstract static class BindsModule {

    /**
     * Binds the view model itself as a ViewModel, because it needs no assisted arguments.
     */
    public abstract ViewModel binds(TheaterMovieListsViewModel viewModel);

    private BindsModule() {}

  }
  public static final class KeyModule {

    /**
     * Always true; it only marks the view model as present.
     */
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }

  }
}
