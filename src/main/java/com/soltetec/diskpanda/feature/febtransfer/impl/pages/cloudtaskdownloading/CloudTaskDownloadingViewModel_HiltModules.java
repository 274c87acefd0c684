package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules for the downloading view model; it cannot be instantiated.
 */
public final class CloudTaskDownloadingViewModel_HiltModules {
  private CloudTaskDownloadingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Publishes the view model as a ViewModel for map binding.
     */
    public abstract ViewModel binds(CloudTaskDownloadingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
