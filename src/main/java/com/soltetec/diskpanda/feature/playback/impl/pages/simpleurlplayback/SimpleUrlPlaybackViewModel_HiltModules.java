package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback;

public final class SimpleUrlPlaybackViewModel_HiltModules {
  private SimpleUrlPlaybackViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the returned value carries no state.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so it has no body here; it exposes the assisted factory as an Object.
     */
    public abstract Object bind(SimpleUrlPlaybackViewModel.Factory factory);
  }
}
