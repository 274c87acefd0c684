package com.soltetec.diskpanda.feature.music.impl.pages.audiolist;

public final class AudioListViewModel_HiltModules {
  private AudioListViewModel_HiltModules() {
  }

  /**
   * Never instantiated; the abstract bind exists only as a declaration tying the Factory type to
   * this ViewModel.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(AudioListViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value carries no information beyond the key being present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
