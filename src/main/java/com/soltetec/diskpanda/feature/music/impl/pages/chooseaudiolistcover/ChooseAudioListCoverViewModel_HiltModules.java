package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover;

public final class ChooseAudioListCoverViewModel_HiltModules {
  private ChooseAudioListCoverViewModel_HiltModules() {
  }

  /**
   * Never instantiated; bind only declares which Factory type belongs to this ViewModel.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(
        ChooseAudioListCoverViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
