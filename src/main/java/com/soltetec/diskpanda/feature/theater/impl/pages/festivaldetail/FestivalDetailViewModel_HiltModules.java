package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail;

/**
 * Holder for the key and binding modules; it is never instantiated.
 */
public final class FestivalDetailViewModel_HiltModules {
  private FestivalDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a key is present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FestivalDetailViewModel.Factory factory);
  }
}
