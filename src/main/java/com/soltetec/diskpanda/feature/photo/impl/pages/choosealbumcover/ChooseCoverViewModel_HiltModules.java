package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover;

import androidx.lifecycle.ViewModel;

public final class ChooseCoverViewModel_HiltModules {
  private ChooseCoverViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Unlike the album cover module, binds the view model directly as a ViewModel since it needs
     * no runtime argument.
     */
    public abstract ViewModel binds(ChooseCoverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key exists only as a marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
