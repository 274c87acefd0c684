package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

import androidx.lifecycle.ViewModel;

/**
 * Non-instantiable holder for the key and binding modules of OfflineHubViewModel.
 */
public final class OfflineHubViewModel_HiltModules {
  private OfflineHubViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of this entry matters as a key.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the view model into the ViewModel multibinding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OfflineHubViewModel vm);
  }
}
