package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.lifecycle.ViewModel;

public final class TtsControllerViewModel_HiltModules {
  private TtsControllerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes TtsControllerViewModel as a plain ViewModel so it can be found by type.
     */
    public abstract ViewModel binds(TtsControllerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence matters, marking that a key entry exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
