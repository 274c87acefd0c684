package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

import androidx.lifecycle.ViewModel;

/**
 * Binding and key declarations for DownloadingViewModel.
 */
public final class DownloadingViewModel_HiltModules {
  private DownloadingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel type for lookup by class key.
     */
    public abstract ViewModel binds(DownloadingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
