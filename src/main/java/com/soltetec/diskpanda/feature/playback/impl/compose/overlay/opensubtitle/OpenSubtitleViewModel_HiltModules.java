package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

/**
 * KeyModule marks the view model's key; BindsModule exposes its assisted Factory rather than the
 * view model itself.
 */
public final class OpenSubtitleViewModel_HiltModules {
  private OpenSubtitleViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Returns Object, so the binding carries the Factory and callers must cast it back.
     */
    public abstract Object bind(OpenSubtitleViewModel.Factory factory);
  }
}
