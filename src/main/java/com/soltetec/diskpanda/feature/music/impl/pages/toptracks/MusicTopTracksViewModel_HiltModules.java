package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class MusicTopTracksViewModel_HiltModules {
  private MusicTopTracksViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model's assisted factory into the view model binding set.
     */
    public abstract Object bind(MusicTopTracksViewModel.Factory input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value only marks that this view model has a key entry.
      return Boolean.valueOf(true);
    }
  }
}
