package com.soltetec.diskpanda.feature.music.impl.pages.playtimer;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for {@link PlayTimerViewModel}.
 */
public final class PlayTimerViewModel_HiltModules {
  /**
   * Private constructor: this holder only groups the nested modules and is never instantiated.
   */
  private PlayTimerViewModel_HiltModules() {
  }


  /**
   * Binds {@link PlayTimerViewModel} as a {@link ViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding method; it is declared but has no body here.
     */
    public abstract ViewModel binds(PlayTimerViewModel vm);
  }

  /**
   * Provides the key entry for {@link PlayTimerViewModel}.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no data, only marks that the key entry exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
