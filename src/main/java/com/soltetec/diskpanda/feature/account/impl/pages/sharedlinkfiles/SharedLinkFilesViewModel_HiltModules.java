package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

import androidx.lifecycle.ViewModel;

public final class SharedLinkFilesViewModel_HiltModules {
  private SharedLinkFilesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the key this module contributes is always present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never implemented here, so this only declares the view model as bound to the
     * ViewModel type.
     */
    public abstract ViewModel binds(SharedLinkFilesViewModel viewModel);
  }
}
