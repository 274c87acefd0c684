package com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting;

import androidx.lifecycle.ViewModel;

/**
 * Holder class only; the private constructor keeps it from being instantiated.
 */
public final class LanguageSettingViewModel_HiltModules {
  private LanguageSettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type; it is abstract and has no body here.
     */
    public abstract ViewModel binds(LanguageSettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value is a fixed marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
