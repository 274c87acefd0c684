package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding declarations for VideoChooseCoverViewModel; the private constructor
 * keeps it from being instantiated.
 */
public final class VideoChooseCoverViewModel_HiltModules {
  private VideoChooseCoverViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(VideoChooseCoverViewModel vm);
  }
}
