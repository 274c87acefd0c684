package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two modules for this view model: one binds it into a map of ViewModel types, the other
 * marks its key.
 */
public final class ChooseOpenSubtitleLanguageViewModel_HiltModules {
  private ChooseOpenSubtitleLanguageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseOpenSubtitleLanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the key's presence matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
