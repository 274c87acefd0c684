package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class HideFilePswSettingViewModel_HiltModules {
  private HideFilePswSettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the general ViewModel type so it can be looked up by key.
     */
    public abstract ViewModel binds(HideFilePswSettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that this view model has a key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
