package com.soltetec.diskpanda.feature.account.impl.pages.hidefile;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding module and key module that register HideFileViewModel with Hilt.
 */
public final class HideFileViewModel_HiltModules {
  private HideFileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HideFileViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so any lookup through this key module gets true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
