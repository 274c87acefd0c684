package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

public final class MusicPlayViewModel_HiltModules {
  private MusicPlayViewModel_HiltModules() {
  }

  /**
   * Declares the binding of the assisted factory; the class is abstract and cannot be
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MusicPlayViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
