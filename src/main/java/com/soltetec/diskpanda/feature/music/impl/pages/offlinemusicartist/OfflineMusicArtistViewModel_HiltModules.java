package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist;

import androidx.lifecycle.ViewModel;

public final class OfflineMusicArtistViewModel_HiltModules {
  private OfflineMusicArtistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract method with no body, so it only states that this view model is bound as
     * a ViewModel.
     */
    public abstract ViewModel binds(OfflineMusicArtistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, and the value never depends on any input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
