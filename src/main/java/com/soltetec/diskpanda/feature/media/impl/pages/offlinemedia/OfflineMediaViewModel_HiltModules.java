package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia;

import androidx.lifecycle.ViewModel;

/**
 * Binding modules that register the view model for map-keyed lookup.
 */
public final class OfflineMediaViewModel_HiltModules {
  private OfflineMediaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares that the view model is bound as a ViewModel.
     */
    public abstract ViewModel binds(OfflineMediaViewModel hiltViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the key matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
