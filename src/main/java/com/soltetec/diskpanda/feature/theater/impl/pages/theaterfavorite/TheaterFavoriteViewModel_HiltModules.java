package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite;

import androidx.lifecycle.ViewModel;

public final class TheaterFavoriteViewModel_HiltModules {
  private TheaterFavoriteViewModel_HiltModules() {
  }

  /**
   * Binds TheaterFavoriteViewModel under the ViewModel type so it can be looked up by its class
   * key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TheaterFavoriteViewModel vm);
  }

  /**
   * Only its presence matters; provide always returns true.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks TheaterFavoriteViewModel as present in the view model key set.
    public static boolean provide() {
      return true;
    }
  }
}
