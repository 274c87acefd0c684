package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

/**
 * Holds the binding and key modules for {@link ReplaceMusicInfoViewModel}.
 */
public final class ReplaceMusicInfoViewModel_HiltModules {
  private ReplaceMusicInfoViewModel_HiltModules() {
  }


  /**
   * Binds the assisted factory of {@link ReplaceMusicInfoViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory because the view model needs an id supplied at creation.
     */
    public abstract Object bind(ReplaceMusicInfoViewModel.Factory factory);
  }

  /**
   * Provides the key entry for {@link ReplaceMusicInfoViewModel}.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks that the key entry exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
