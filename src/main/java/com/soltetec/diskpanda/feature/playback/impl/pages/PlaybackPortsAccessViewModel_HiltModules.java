package com.soltetec.diskpanda.feature.playback.impl.pages;

import androidx.lifecycle.ViewModel;

public final class PlaybackPortsAccessViewModel_HiltModules {
  private PlaybackPortsAccessViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the returned value carries no state.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so it has no body here; it exposes the view model as a plain ViewModel.
     */
    public abstract ViewModel binds(PlaybackPortsAccessViewModel vm);
  }
}
