package com.soltetec.diskpanda.feature.tickets.impl;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules that place this view model in the view model map; it has
 * a private constructor and is never instantiated.
 */
public final class ChooseTicketTypeViewModel_HiltModules {
  private ChooseTicketTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the concrete view model is exposed under the ViewModel type, so map
     * lookups return the base type.
     */
    public abstract ViewModel binds(ChooseTicketTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, marking this view model class as a key in the map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
