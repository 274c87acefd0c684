package com.soltetec.diskpanda.feature.account.impl.pages.myblocklist;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two nested modules; the private constructor keeps it from being instantiated.
 */
public final class MyBlockListViewModel_HiltModules {
  private MyBlockListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes MyBlockListViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(MyBlockListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no data beyond marking the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
