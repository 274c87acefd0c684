package com.soltetec.diskpanda.feature.music.impl.pages.station;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module holder for the station view model. It has a private constructor and only nested
 * modules, so it is never instantiated.
 */
@SuppressWarnings("all")
public final class MusicStationViewModel_HiltModules {
  private MusicStationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes the station view model available as a ViewModel.
     */
    public abstract ViewModel binds(MusicStationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the presence of this binding matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
