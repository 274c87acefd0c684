package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class ImdbBindMovieNativeViewModel_HiltModules {
  private ImdbBindMovieNativeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type so it can be looked up by its class key.
     */
    public abstract ViewModel binds(ImdbBindMovieNativeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks the class key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
