package com.soltetec.diskpanda.feature.account.impl.pages.sortcard;

import androidx.lifecycle.ViewModel;

public final class SortCardViewModel_HiltModules {
  private SortCardViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // A constant true, so the key is always provided.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only; it binds the view model to the ViewModel type.
     */
    public abstract ViewModel binds(SortCardViewModel viewModel);
  }
}
