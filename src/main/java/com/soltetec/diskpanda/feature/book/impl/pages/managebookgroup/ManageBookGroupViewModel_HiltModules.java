package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup;

import androidx.lifecycle.ViewModel;

public final class ManageBookGroupViewModel_HiltModules {
  private ManageBookGroupViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor: the bind method is a declaration only, never called
   * through an instance.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ManageBookGroupViewModel vm);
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
