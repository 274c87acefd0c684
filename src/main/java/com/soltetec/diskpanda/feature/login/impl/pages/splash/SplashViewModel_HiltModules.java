package com.soltetec.diskpanda.feature.login.impl.pages.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps SplashViewModel to the ViewModel type. Abstract declaration only.
     */
    public abstract ViewModel binds(SplashViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the key it is bound under matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
