package com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks;

import androidx.lifecycle.ViewModel;

public final class OfflineTracksViewModel_HiltModules {
  private OfflineTracksViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it binds this view model as a ViewModel.
     */
    public abstract ViewModel binds(OfflineTracksViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
