package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules that register TheaterHomeViewModel.
 */
public final class TheaterHomeViewModel_HiltModules {
  private TheaterHomeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds TheaterHomeViewModel as a ViewModel so it can be found in the view model map.
     */
    public abstract ViewModel binds(TheaterHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value only marks the class as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
