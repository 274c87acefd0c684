package com.soltetec.diskpanda.feature.settings.impl.pages.about;

import androidx.lifecycle.ViewModel;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  /**
   * Binds AboutViewModel as a ViewModel so it can be found by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AboutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the key as present; its value carries no other meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
