package com.soltetec.diskpanda.feature.file.impl.pages.outofmemory;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the module types; the private constructor prevents instances.
 */
public final class OutOfMemoryViewModel_HiltModules {
  private OutOfMemoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model directly as a ViewModel, because it has no per-call argument.
     */
    public abstract ViewModel binds(OutOfMemoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
