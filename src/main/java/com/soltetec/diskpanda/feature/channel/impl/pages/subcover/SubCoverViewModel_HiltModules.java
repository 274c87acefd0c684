package com.soltetec.diskpanda.feature.channel.impl.pages.subcover;

import androidx.lifecycle.ViewModel;

public final class SubCoverViewModel_HiltModules {
  private SubCoverViewModel_HiltModules() {
  }

  /**
   * Abstract bind that exposes SubCoverViewModel as a plain ViewModel, so it can be found by type.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubCoverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the boolean is a marker saying this view model has a key entry, not a setting.
     */
    public static boolean provide() {
      return true;
    }
  }
}
