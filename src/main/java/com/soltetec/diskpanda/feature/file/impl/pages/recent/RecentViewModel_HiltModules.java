package com.soltetec.diskpanda.feature.file.impl.pages.recent;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register RecentViewModel. It is never instantiated.
 */
public final class RecentViewModel_HiltModules {
  private RecentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes RecentViewModel under the ViewModel type, so it can be looked up by its class key.
     */
    public abstract ViewModel binds(RecentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Its presence marks RecentViewModel as having a key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
