package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class CloudTaskCompleteViewModel_HiltModules {
  private CloudTaskCompleteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under its ViewModel supertype for map binding.
     */
    public abstract ViewModel binds(CloudTaskCompleteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
