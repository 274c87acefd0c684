package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of UserCardViewModel; the private constructor keeps it
 * from being instantiated.
 */
public final class UserCardViewModel_HiltModules {
  private UserCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds UserCardViewModel into the ViewModel map under its lazy class key.
     */
    public abstract ViewModel binds(UserCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only its presence under the class key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
