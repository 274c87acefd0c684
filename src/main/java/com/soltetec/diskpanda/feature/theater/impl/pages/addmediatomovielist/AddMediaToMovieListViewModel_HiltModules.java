package com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for this view model, bound directly as a ViewModel because it needs no assisted id.
 */
public final class AddMediaToMovieListViewModel_HiltModules {

  private AddMediaToMovieListViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    public abstract ViewModel binds(AddMediaToMovieListViewModel vm);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    /**
     * Constant marker; only the key's presence is used.
     */
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
