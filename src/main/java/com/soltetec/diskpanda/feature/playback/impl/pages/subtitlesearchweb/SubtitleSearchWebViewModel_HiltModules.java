package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

public final class SubtitleSearchWebViewModel_HiltModules {
  private SubtitleSearchWebViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; the binding of the Factory comes from this signature alone.
     */
    public abstract Object bind(SubtitleSearchWebViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence, not its value, marks the view model as registered.
     */
    public static boolean provide() {
      return true;
    }
  }
}
