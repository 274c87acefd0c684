package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binds and key modules; not instantiable.
 */
public final class NewsCenterViewModel_HiltModules {
  private NewsCenterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes NewsCenterViewModel as a ViewModel.
     */
    public abstract ViewModel binds(NewsCenterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; it only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
