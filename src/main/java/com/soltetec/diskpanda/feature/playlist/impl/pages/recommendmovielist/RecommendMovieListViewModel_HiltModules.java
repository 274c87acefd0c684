package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of RecommendMovieListViewModel. It is never instantiated.
 */
public final class RecommendMovieListViewModel_HiltModules {
  private RecommendMovieListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself as a ViewModel, since its constructor needs nothing supplied at
     * runtime.
     */
    public abstract ViewModel binds(RecommendMovieListViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value only marks the view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
