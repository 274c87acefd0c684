package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage;

import androidx.lifecycle.ViewModel;

public final class ChooseDownloadLanguageViewModel_HiltModules {
  private ChooseDownloadLanguageViewModel_HiltModules() {
  }

  /**
   * Binds ChooseDownloadLanguageViewModel as a ViewModel under its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseDownloadLanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is what counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
