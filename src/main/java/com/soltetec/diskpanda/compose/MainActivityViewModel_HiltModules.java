package com.soltetec.diskpanda.compose;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor stops instantiation.
 */
public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type so it can be placed in a map of view models.
     */
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks this view model as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
