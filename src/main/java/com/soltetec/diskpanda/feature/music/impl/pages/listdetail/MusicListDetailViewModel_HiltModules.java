package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

public final class MusicListDetailViewModel_HiltModules {
  private MusicListDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares that the view model Factory is bound as an Object.
     */
    public abstract Object bind(MusicListDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value is fixed and carries no state.
     */
    public static boolean provide() {
      boolean result = true;
      return result;
    }
  }
}
