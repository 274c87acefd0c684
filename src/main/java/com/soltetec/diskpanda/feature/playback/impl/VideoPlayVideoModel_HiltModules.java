package com.soltetec.diskpanda.feature.playback.impl;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register this view model by its class key.
 */
public final class VideoPlayVideoModel_HiltModules {
  private VideoPlayVideoModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete model as a ViewModel for keyed lookup.
     */
    public abstract ViewModel binds(VideoPlayVideoModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; it only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
