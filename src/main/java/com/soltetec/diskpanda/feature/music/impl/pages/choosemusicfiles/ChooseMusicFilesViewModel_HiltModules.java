package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles;

public final class ChooseMusicFilesViewModel_HiltModules {
  private ChooseMusicFilesViewModel_HiltModules() {
  }

  /**
   * Never instantiated; the abstract bind only links the Factory type to this ViewModel.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(
        ChooseMusicFilesViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is all that counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
