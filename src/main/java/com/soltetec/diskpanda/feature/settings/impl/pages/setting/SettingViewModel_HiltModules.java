package com.soltetec.diskpanda.feature.settings.impl.pages.setting;

import androidx.lifecycle.ViewModel;

/**
 * Holder class only; the private constructor keeps it from being instantiated.
 */
public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type; it has no body here.
     */
    public abstract ViewModel binds(SettingViewModel vm);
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
