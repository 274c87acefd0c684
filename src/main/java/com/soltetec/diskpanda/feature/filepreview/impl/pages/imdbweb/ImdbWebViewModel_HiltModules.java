package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of ImdbWebViewModel; never instantiated.
 */
public final class ImdbWebViewModel_HiltModules {
  private ImdbWebViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ImdbWebViewModel under the general ViewModel type.
     */
    public abstract ViewModel binds(ImdbWebViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence as a key entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
