package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist;

import androidx.lifecycle.ViewModel;

public final class OfflineMusicListViewModel_HiltModules {
  private OfflineMusicListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract declaration with no body that binds this view model as a ViewModel.
     */
    public abstract ViewModel binds(OfflineMusicListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This is a constant true that takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
