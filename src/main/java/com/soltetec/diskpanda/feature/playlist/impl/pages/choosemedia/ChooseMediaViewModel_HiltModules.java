package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("TypeParameterUnusedInFormals") public final class ChooseMediaViewModel_HiltModules {
  private ChooseMediaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ChooseMediaViewModel as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(ChooseMediaViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
