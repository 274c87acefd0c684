package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import androidx.lifecycle.ViewModel;

public final class FileRecycleBinViewModel_HiltModules {
  private FileRecycleBinViewModel_HiltModules() {}

  /**
   * Binds the view model into the ViewModel map Hilt reads; the abstract method is never called
   * directly.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FileRecycleBinViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the binding's presence in the key map, not the value, is what marks the view
     * model as injectable.
     */
    public static boolean provide() {
      return true;
    }
  }
}
