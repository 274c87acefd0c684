package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover;

/**
 * Holder for the binding modules; the private constructor stops instantiation.
 */
public final class ChooseMusicListCoverViewModel_HiltModules {
  private ChooseMusicListCoverViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ChooseMusicListCoverViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the key itself is what matters here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
