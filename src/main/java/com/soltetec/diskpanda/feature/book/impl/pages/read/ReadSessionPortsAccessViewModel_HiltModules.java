package com.soltetec.diskpanda.feature.book.impl.pages.read;

import androidx.lifecycle.ViewModel;

public final class ReadSessionPortsAccessViewModel_HiltModules {
  private ReadSessionPortsAccessViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor: the bind method is only a declaration.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReadSessionPortsAccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks that a key exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
