package com.soltetec.diskpanda.feature.photo.impl.pages.allvideos;

import androidx.lifecycle.ViewModel;

public final class AllVideosViewModel_HiltModules {
  private AllVideosViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers AllVideosViewModel under ViewModel so it is found by class key.
     */
    public abstract ViewModel binds(AllVideosViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {

    }

    /**
     * Always true; the value only marks registration.
     */
    public static boolean provide() {

      return true;
    }
  }
}
