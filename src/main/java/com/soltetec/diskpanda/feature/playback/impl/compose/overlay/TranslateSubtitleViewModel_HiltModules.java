package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

/**
 * Holds the two modules that register the view model: one binds its factory, one supplies its map
 * key.
 */
public final class TranslateSubtitleViewModel_HiltModules {
  private TranslateSubtitleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(TranslateSubtitleViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the view model as present under its key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
