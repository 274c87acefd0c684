package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register TheaterTabViewModel.
 */
public final class TheaterTabViewModel_HiltModules {
  private TheaterTabViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds TheaterTabViewModel as a ViewModel so it can be found in the view model map.
     */
    public abstract ViewModel binds(TheaterTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true; the value only marks the class as present in the key set.
      return true;
    }
  }
}
