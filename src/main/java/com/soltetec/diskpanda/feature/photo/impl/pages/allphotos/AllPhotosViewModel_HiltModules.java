package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos;

import androidx.lifecycle.ViewModel;

public final class AllPhotosViewModel_HiltModules {
  private AllPhotosViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers AllPhotosViewModel under ViewModel so it is found by class key.
     */
    public abstract ViewModel binds(AllPhotosViewModel vm);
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
